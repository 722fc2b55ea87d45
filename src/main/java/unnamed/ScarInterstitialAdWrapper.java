/*
 * Holds a ScarInterstitialAdHandler and an ActionCallback, and at construction builds two callback
 * objects, each given this wrapper and the argument 1.
 */
package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdWrapper extends ListenerHolder2 {
    public final ScarInterstitialAdHandler handler;
    public final ActionCallback adLoader;
    public final AdListenerAdapter3 showCallback = new AdListenerAdapter3(this, 1);
    public final ScarAdListener loadCallback = new ScarAdListener(this, 1);

    public ScarInterstitialAdWrapper(ScarInterstitialAdHandler handler, ActionCallback adLoader) {
        this.handler = handler;
        this.adLoader = adLoader;
    }


}
