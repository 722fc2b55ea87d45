package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener for the outcome of a load: finished, failed with a code, or failed with an
 * error parcel. {@link ResultStub} serves it and {@link ResponseListenerProxy} calls it.
 */
public interface ResponseListener2 extends IInterface {
    void onFinished();

    void onErrorCode(int code);

    void onResult(ChainedErrorParcel error);

    default void onVideoStart() throws RemoteException {
        onFinished();
    }

    default void onFailureCode(int code) throws RemoteException {
        onErrorCode(code);
    }

    default void onFailure(ChainedErrorParcel error) throws RemoteException {
        onResult(error);
    }
}
