package unnamed;

import android.content.Context;
import java.util.List;

/**
 * Base of a mediation adapter that loads ads from another network. The adapter is made by
 * reflection and told each request together with the callback that gets the result; an adapter
 * overrides the formats it serves.
 */
public abstract class CustomAdapter {
    public abstract void initialize(Context context, SwitchHolder initListener, List configurations);

    public abstract AdapterVersionInfo getVersionInfo();

    public abstract AdapterVersionInfo getSDKVersionInfo();

    public abstract void loadBannerAd(InterscrollerAdRequest request, ControllerAction callback);

    public abstract void loadInterscrollerAd(InterscrollerAdRequest request, TaggedHolder callback);

    public abstract void loadInterstitialAd(BundledRequest request, ControllerAction callback);

    public abstract void loadNativeAdMapper(NativeAdRequest request, ControllerAction callback);

    public abstract void loadNativeAd(NativeAdRequest request, ControllerAction callback);

    public abstract void loadRewardedAd(RewardedAdRequest request, ControllerAction callback);

    public abstract void loadRewardedInterstitialAd(RewardedAdRequest request, ControllerAction callback);

    public abstract void loadAppOpenAd(AppOpenAdRequest request, ControllerAction callback);
}
