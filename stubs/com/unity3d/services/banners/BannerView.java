// Stand-in for the Unity Ads SDK banner view, which no reachable registry serves. No ad server is
// reachable, so a load reports no fill to the listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }

    public static class BannerErrorInfo {
        public final String errorMessage;
        public final BannerErrorCode errorCode;

        public BannerErrorInfo(String errorMessage, BannerErrorCode errorCode) {
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId, BannerErrorCode.NO_FILL));
        }
    }

    /** Detaches the banner from its parent. */
    public static void a(BannerView view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
