package unnamed;

import android.os.IInterface;

/**
 * Binder interface in which each method is one callback from the remote side.
 */
public interface AdCallbackService extends IInterface {
    void onPayload(byte[] payload);

    void onErrorCode(int errorCode);

    void onResult(ObjectWrapper result, String name);

    void onReady();

    void onCompleted();

    void onStatus(int status);
}
