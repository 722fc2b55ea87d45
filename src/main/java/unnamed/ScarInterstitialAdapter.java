/*
 * Bundles an interstitial ad handler and an adapter config with two listener objects, each given
 * this adapter when it is created along with the fields.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends ListenerHolder2 {
    public final AdapterConfig adapterConfig;
    public final ScarInterstitialAdHandler handler;
    public final AdListenerAdapter3 loadCallback = new AdListenerAdapter3(this, 2);
    public final ScarAdListener showCallback = new ScarAdListener(this, 2);

    public ScarInterstitialAdapter(ScarInterstitialAdHandler scarInterstitialAdHandler, AdapterConfig adapterConfig) {
        this.handler = scarInterstitialAdHandler;
        this.adapterConfig = adapterConfig;
    }
}
