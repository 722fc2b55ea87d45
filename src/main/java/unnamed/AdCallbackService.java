/*
 * Binder interface an ad component calls back on with payload bytes, error codes, results,
 * readiness, completion and status.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackService extends IInterface {
    void onPayload(byte[] payload);

    void onErrorCode(int errorCode);

    void onResult(ObjectWrapper result, String name) throws RemoteException;

    void onReady();

    void onCompleted();

    void onStatus(int status);
}
