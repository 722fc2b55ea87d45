package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The ad service used when no real one can be reached: it never loads or shows an ad. A load is
 * answered as EmptyAdManager answers one: the failure (code 1) is posted back on the main thread.
 */
public final class NoOpAdService implements IAdService {
    @Override
    public void setNativeOptions(NativeOptions options) {
    }

    @Override
    public void loadAd(AdRequestParcel request, ResponseListener2 callback) {
        JsonUtils.mainHandler.post(() -> callback.onResult(AtomicHelper.buildError(1, null, null)));
    }

    @Override
    public void setUserConsent(ConsentHolder consent) {
    }

    @Override
    public void setImmersive(boolean immersive) {
    }

    @Override
    public void loadAdWithConfig(AdRequestParcel request, ResponseListener2 callback) {
    }

    @Override
    public void setCorrelator(ServiceInterfaceProxy correlator) {
    }

    @Override
    public void setVideoListener(RemoteBinderProxy listener) {
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public void loadAdWithFlag(WrappedObject wrapper, boolean immersive) {
    }

    @Override
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public InfoProvider getMediaView() {
        return null;
    }

    @Override
    public AdInfoHolder2 getAdInfo() {
        return null;
    }

    @Override
    public void pauseAd(WrappedObject wrapper) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setInternalListener(IRemoteController listener) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
