package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface for load, open, close, click and error notifications.
 */
public interface CallbackInterface2 extends IInterface {
    void onEvent(ChainedErrorParcel chainedErrorParcel);

    void onLoad();

    void onOpened();

    void onClosed();

    void onClicked();
}
