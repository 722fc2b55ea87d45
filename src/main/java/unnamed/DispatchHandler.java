/*
 * Handler whose dispatch path is chosen by a fixed mode: mode 2 goes through the overridable
 * dispatchMessageDirect hook, and every other mode uses the standard Handler dispatch. The
 * constructors differ only in whether a callback is passed to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    public final int mode;

    @Override // android.os.Handler
    public void dispatchMessage(Message message) {
        switch (this.mode) {
            case 2:
                // Mode 2 routes through dispatchMessageDirect so subclasses can intercept.
                dispatchMessageDirect(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    /**
     * The base version only does the standard dispatch; a subclass overrides it to intercept
     * messages when the mode is 2.
     */
    public void dispatchMessageDirect(Message message) {
        super.dispatchMessage(message);
    }

    public DispatchHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        Looper.getMainLooper();
    }

    public DispatchHandler(Looper looper, int mode, boolean flag) {
        super(looper);
        this.mode = mode;
    }

    public DispatchHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }
}
