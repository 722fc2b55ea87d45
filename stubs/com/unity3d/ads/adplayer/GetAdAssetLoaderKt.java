// Stand-in for the Unity Ads SDK helper, which no reachable registry serves: it serves the ad's
// bundled web assets. No ad assets are bundled, so every path finds nothing (null).
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.webkit.WebResourceResponse;

public final class GetAdAssetLoaderKt {
    public static WebResourceResponse b(Context context, String path) {
        return null;
    }
}
