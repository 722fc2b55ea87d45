package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder a remote service is given to reach the listener back in this process. */
public final class CallbackWrapper extends Binder implements IInterface {
    public final BoundaryListenerAdapter listener;

    public CallbackWrapper(BoundaryListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
