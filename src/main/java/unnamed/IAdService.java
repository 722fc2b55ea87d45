package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface of the ad service. loadAd and requestAd take the same request and callback
 * types; show and showImmersive both take a wrapped object.
 */
public interface IAdService extends IInterface {
    void setAdOptions(AdOptionsParcel options);

    void setEventListener(AdEventListener listener);

    void setImmersiveMode(boolean enabled);

    void loadAd(AdRequestParcel request, LoadCallback callback);

    void setInfoListener(AdInfoListener listener);

    void setAdCallback(AdCallback callback);

    String getAdapterClassName();

    void showImmersive(WrappedObject wrapper, boolean immersive);

    Bundle getAdMetadata();

    ResponseInfoHolder getResponseInfo();

    RewardInfo getRewardInfo();

    void show(WrappedObject wrapper);

    boolean isLoaded();

    void requestAd(AdRequestParcel request, LoadCallback callback);

    void setRewardCallback(RewardCallback callback);
}
