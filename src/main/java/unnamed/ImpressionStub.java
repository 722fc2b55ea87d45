package unnamed;

import android.os.IBinder;

/** Client side of a remote impression listener; its users send the transactions. */
public final class ImpressionStub extends BinderProxy2 {
    public ImpressionStub(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
