package unnamed;

import android.os.IBinder;

/**
 * Passes binder, string and int to BinderProxy2 and declares no methods of its own.
 */
public final class ProxyStub extends BinderProxy2 implements ProxyInterface {
    public ProxyStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
