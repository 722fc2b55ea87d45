package unnamed;

import android.os.IBinder;

/** Client side of {@link RequestCallback}. */
public final class RequestCallbackProxy extends BinderProxy2 implements RequestCallback {
    public RequestCallbackProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
