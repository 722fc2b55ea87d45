package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Remote settings of the ad service: start-up, volume and mute, the adapter creator, the
 * initialization listener and the adapters' statuses. {@link RemoteAdProxy} calls it.
 */
public interface IAdServiceProxy extends IInterface {
    void setMuted(boolean muted) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void setCustomData(WrappedObject data, String value) throws RemoteException;

    void setCookie(String cookie) throws RemoteException;

    void setRewardedMode(boolean mode) throws RemoteException;

    void initialize() throws RemoteException;

    String getVersion() throws RemoteException;

    List getItems() throws RemoteException;

    void destroy() throws RemoteException;

    void setOptions(ListCallback localCallback) throws RemoteException;

    void loadAdRequest(WrappedObject contentAd, String adUnitId) throws RemoteException;

    void setAdSlot(ResponseListener adSlot) throws RemoteException;

    void setPermissions(PermissionSet permissions) throws RemoteException;

    void setCallback(ConfigService callbacks) throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    /** Hands the service a wrapped object under a name, as {@link #setCustomData}. */
    default void bindContext(Object context, String value) throws RemoteException {
        setCustomData(new ObjectWrapper(context), value);
    }

    default void registerInitListener(ListCallback listener) throws RemoteException {
        setOptions(listener);
    }

    default void setAdapterCreator(ConfigService creator) throws RemoteException {
        setCallback(creator);
    }

    default List getAdapterStatuses() throws RemoteException {
        return getItems();
    }
}
