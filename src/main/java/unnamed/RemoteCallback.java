package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface for the stages of a remote operation.
 */
public interface RemoteCallback extends IInterface {
    void onRetry();

    void onCancel();

    void onBegin();

    void onFinish();

    void onPayload(ChainedErrorParcel chunk);
}
