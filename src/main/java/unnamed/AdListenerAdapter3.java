/*
 * Routes an ad load outcome to one of three owner types picked by kind: 0 means ScarAdWrapper, 1
 * means ScarInterstitialAdWrapper, and any other value means ScarInterstitialAdapter. A failure
 * goes to the owner's handler with the error code and the error's toString text. A success is cast
 * to LoadedAd, reported to the handler, given the owner's callback, stored on the owner and
 * finally reported to the owner's optional listener.
 */
package unnamed;

public final class AdListenerAdapter3 extends BaseProcessor {
    public final int kind;
    public final Object owner;

    public AdListenerAdapter3(Object obj, int i) {
        super();
        kind = i;
        owner = obj;
    }

    @Override
    public final void handleResult(JsonErrorResponse error) {
        // kind must match the runtime type of owner, otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((ScarAdWrapper) owner).handler.onAdFailedToLoad(error.code, error.toString());
                return;
            case 1:
                ((ScarInterstitialAdWrapper) owner).handler.onAdFailedToLoad(error.code, error.toString());
                return;
            default:
                ((ScarInterstitialAdapter) owner).handler.onAdFailedToLoad(error.code, error.toString());
        }
    }

    @Override
    public final void handleValue(Object obj) {
        switch (kind) {
            case 0:
                LoadedAd ad = (LoadedAd) obj;
                ScarAdWrapper adWrapper = (ScarAdWrapper) owner;
                adWrapper.handler.onAdLoaded();
                ad.setCallback(adWrapper.loadCallback);
                adWrapper.adLoader.loadedAd = ad;
                AdLoadListener2 listener = adWrapper.listener;
                // The listener is optional; with none set, the handler call above is the only
                // notification of the load.
                if (listener != null) {
                    listener.onAdLoaded();
                    return;
                }
                return;
            case 1:
                LoadedAd ad2 = (LoadedAd) obj;
                ScarInterstitialAdWrapper scarInterstitialAdWrapper = (ScarInterstitialAdWrapper) owner;
                scarInterstitialAdWrapper.handler.onAdLoaded();
                ad2.setCallback(scarInterstitialAdWrapper.loadCallback);
                scarInterstitialAdWrapper.adLoader.loadedAd = ad2;
                AdLoadListener2 listener2 = scarInterstitialAdWrapper.listener;
                if (listener2 != null) {
                    listener2.onAdLoaded();
                    return;
                }
                return;
            default:
                LoadedAd ad3 = (LoadedAd) obj;
                ScarInterstitialAdapter scarInterstitialAdapter = (ScarInterstitialAdapter) owner;
                scarInterstitialAdapter.handler.onAdLoaded();
                // Unlike the two wrapper cases, the adapter case attaches showCallback and stores
                // the ad in adapterConfig rather than in adLoader.
                ad3.setCallback(scarInterstitialAdapter.showCallback);
                scarInterstitialAdapter.adapterConfig.ad = ad3;
                AdLoadListener2 listener3 = scarInterstitialAdapter.listener;
                if (listener3 != null) {
                    listener3.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
