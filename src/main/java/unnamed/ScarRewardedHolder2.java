package unnamed;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Forwards the show events of a rewarded ad to its handler through callback. Kind 4 also reports
 * clicks; kind 5 does not.
 */
public final class ScarRewardedHolder2 {
    public final ScarRewardedAdHandler handler;
    public final ScarAdListener callback;

    public ScarRewardedHolder2(ScarRewardedAdHandler handler, int kind) {
        this.handler = handler;
        this.callback = new ScarAdListener(this, kind);
    }
}
