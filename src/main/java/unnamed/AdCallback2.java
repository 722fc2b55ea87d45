package unnamed;

import android.os.IInterface;

/**
 * Callback with one method for an error code and one for success.
 */
public interface AdCallback2 extends IInterface {
    void onErrorCode(int errorCode);

    void onSuccess();
}
