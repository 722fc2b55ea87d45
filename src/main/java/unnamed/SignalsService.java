package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The signals service across the binder. Each call answers through the callback; the transaction
 * codes are 4 (loadAdAsync), 5 (loadAd), 6 (requestSignalsAsync) and 7 (deliverResultForToken).
 */
public interface SignalsService extends IInterface {
    void loadAdAsync(AdInfoParcel request, FileDescriptorCallback callback) throws RemoteException;

    void loadAd(AdInfoParcel request, FileDescriptorCallback callback) throws RemoteException;

    void requestSignalsAsync(AdInfoParcel request, FileDescriptorCallback callback) throws RemoteException;

    void deliverResultForToken(String token, FileDescriptorCallback callback) throws RemoteException;

    /** Switches the service to test ads; no service here has a test mode. */
    default void setTestMode(boolean enabled) {
        throw new IllegalStateException("SignalsService.setTestMode");
    }
}
