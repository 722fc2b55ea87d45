package unnamed;

import android.app.Activity;
import android.content.Context;

/** A loaded ad that rewards the user; the show names who hears of the reward. */
public final class NativeLoader {
    public final AdBase ad;
    public Teardown rewardListener;

    public NativeLoader(AdBase ad) {
        this.ad = ad;
    }

    /** Starts loading an ad for adUnitId; callback hears of the loaded ad or the failure. */
    public static void load(Context context, String adUnitId, AdSignal request, NativeLoadCallback callback) {
        new AdWrapper(context, adUnitId).loadAd(request.request, callback);
    }

    public final void show(Activity activity, Teardown rewardListener) {
        this.rewardListener = rewardListener;
        this.ad.show(activity);
    }
}
