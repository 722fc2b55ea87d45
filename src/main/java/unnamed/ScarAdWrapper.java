package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Rewarded counterpart of ScarInterstitialAdWrapper: loading reports to showCallback (kind 0) and
 * the loaded ad reports to loadCallback (kind 3).
 */
public final class ScarAdWrapper extends ListenerHolder2 {
    public final ScarRewardedAdHandler handler;
    public final ActionCallback adLoader;
    public final AdListenerAdapter3 showCallback = new AdListenerAdapter3(this, 0);
    public final ScarAdListener loadCallback = new ScarAdListener(this, 3);

    public ScarAdWrapper(ScarRewardedAdHandler handler, ActionCallback adLoader) {
        this.handler = handler;
        this.adLoader = adLoader;
    }
}
