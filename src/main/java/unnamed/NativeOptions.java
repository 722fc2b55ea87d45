package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener for paid events: each event travels as one data parcel (code 1), and the
 * listener tells whether it is enabled (code 2). Callers know the calls under several names.
 */
public interface NativeOptions extends IInterface {
    void sendRequest(ParcelableData data) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    default void onDataReceived(ParcelableData data) throws RemoteException {
        sendRequest(data);
    }

    default void onRewarded(ParcelableData data) throws RemoteException {
        sendRequest(data);
    }

    default void onVideoProgress(ParcelableData data) throws RemoteException {
        sendRequest(data);
    }

    default void onPaidEvent(ParcelableData data) throws RemoteException {
        sendRequest(data);
    }

    default boolean isConfigured() throws RemoteException {
        return isEnabled();
    }

    default boolean isValid() throws RemoteException {
        return isEnabled();
    }
}
