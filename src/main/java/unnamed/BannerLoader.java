package unnamed;

import android.content.Context;

/** Loads an ad for one ad unit through AdWrapper; the listener must be an ApkSignatureVerifier. */
public final class BannerLoader {
    public final AdWrapper ad;

    public BannerLoader(Context context, String adUnitId) {
        this.ad = new AdWrapper(context, adUnitId);
    }

    public final void load(RequestSpec request, Object listener) {
        this.ad.loadAd(request, (ApkSignatureVerifier) listener);
    }
}
