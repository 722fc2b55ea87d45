package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * Forwards the show events of an interstitial ad to its handler through callback (kind 0).
 */
public final class ScarInterstitialHolder {
    public final ScarInterstitialAdHandler handler;
    public final ScarAdListener callback = new ScarAdListener(this, 0);

    public ScarInterstitialHolder(ScarInterstitialAdHandler handler) {
        this.handler = handler;
    }
}
