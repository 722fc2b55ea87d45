package unnamed;

import android.os.IInterface;

/**
 * Extends IInterface so it can be used as a binder interface.
 */
public interface AdResultListener extends IInterface {
    void onResultReceived(AdResult result);

    void onResultFailed(AdResult result);
}
