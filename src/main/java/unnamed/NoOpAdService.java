package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/** The rewarded ad used when no ad service can be reached: it never loads, shows or rewards. */
public final class NoOpAdService implements IAdService {
    @Override
    public void setAdOptions(AdOptionsParcel options) {
    }

    @Override
    public void setEventListener(AdEventListener listener) {
    }

    @Override
    public void setImmersiveMode(boolean enabled) {
    }

    @Override
    public void loadAd(AdRequestParcel request, LoadCallback callback) {
    }

    @Override
    public void setInfoListener(AdInfoListener listener) {
    }

    @Override
    public void setAdCallback(AdCallback callback) {
    }

    @Override
    public String getAdapterClassName() {
        return null;
    }

    @Override
    public void showImmersive(WrappedObject wrapper, boolean immersive) {
    }

    @Override
    public Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public ResponseInfoHolder getResponseInfo() {
        return null;
    }

    @Override
    public RewardInfo getRewardInfo() {
        return null;
    }

    @Override
    public void show(WrappedObject wrapper) {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void requestAd(AdRequestParcel request, LoadCallback callback) {
    }

    @Override
    public void setRewardCallback(RewardCallback callback) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
