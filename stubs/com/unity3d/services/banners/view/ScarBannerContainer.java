// Stand-in for the Unity Ads SDK view, which no reachable registry serves: the container of a
// banner loaded through the ad network.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }

    /** Empties the container. */
    public static void a(ScarBannerContainer container) {
        container.removeAllViews();
    }
}
