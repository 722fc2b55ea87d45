package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the ad service. loadAd and loadAdWithConfig take the same request and
 * callback types; pauseAd and loadAdWithFlag both take a wrapped object.
 */
public interface IAdService extends FullScreenService {
    void setNativeOptions(NativeOptions options) throws RemoteException;

    void loadAd(AdRequestParcel request, ResponseListener2 callback) throws RemoteException;

    void setUserConsent(ConsentHolder consent) throws RemoteException;

    void setImmersive(boolean immersive) throws RemoteException;

    void loadAdWithConfig(AdRequestParcel request, ResponseListener2 callback) throws RemoteException;

    void setCorrelator(ServiceInterfaceProxy correlator) throws RemoteException;

    void setVideoListener(RemoteBinderProxy listener) throws RemoteException;

    String getIdentifier() throws RemoteException;

    void loadAdWithFlag(WrappedObject wrapper, boolean immersive) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    InfoProvider getMediaView() throws RemoteException;

    AdInfoHolder2 getAdInfo() throws RemoteException;

    void pauseAd(WrappedObject wrapper) throws RemoteException;

    boolean isReady() throws RemoteException;

    void setInternalListener(IRemoteController listener) throws RemoteException;

    /** The ad unit, as {@link #getIdentifier}. */
    default String getAdUnitId() throws RemoteException {
        return getIdentifier();
    }
}
