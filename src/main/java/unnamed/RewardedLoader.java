package unnamed;

import android.content.Context;

/** Loads a rewarded ad for one ad unit through AdWrapper; the listener must be an ApkSignatureVerifier. */
public final class RewardedLoader {
    public final Context context;
    public final String adUnitId;
    public final RequestSpec request;
    public final Object listener;

    public RewardedLoader(Context context, String adUnitId, RequestSpec request, Object listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    public final void start() {
        new AdWrapper(this.context, this.adUnitId).loadAd(this.request, (ApkSignatureVerifier) this.listener);
    }
}
