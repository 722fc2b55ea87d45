package unnamed;

import android.app.Activity;
import android.content.Context;

/** A loaded full-screen ad that shows on its own. */
public final class NativeBannerLoader {
    public final AdBase ad;

    public NativeBannerLoader(AdBase ad) {
        this.ad = ad;
    }

    /** Starts loading an ad for adUnitId; callback hears of the loaded ad or the failure. */
    public static void load(Context context, String adUnitId, AdSignal request, BannerPending callback) {
        new AdWrapper(context, adUnitId).loadAd(request.request, callback);
    }

    public final void show(Activity activity) {
        this.ad.show(activity);
    }
}
