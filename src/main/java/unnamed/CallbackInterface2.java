package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface for load, close, refresh, finish and error notifications.
 */
public interface CallbackInterface2 extends IInterface {
    void onEvent(ChainedErrorParcel chainedErrorParcel);

    void onLoad();

    void onClose();

    void onRefresh();

    void onFinish();
}
