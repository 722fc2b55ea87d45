package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Carries any object across a binder call as an opaque handle. Within one process the receiver
 * gets the same object back through {@link #unwrap}.
 */
public class WrappedObject extends Binder implements IObjectWrapper {
    public static final String DESCRIPTOR = "unnamed.WrappedObject";

    private final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Returns the handle a binder stands for: the local wrapper itself, or a remote handle. */
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : new Remote(binder);
    }

    /** Returns the object a local handle carries; a handle from another process has none. */
    public static Object unwrap(Object handle) {
        if (handle == null) {
            return null;
        }
        IBinder binder = handle instanceof IInterface ? ((IInterface) handle).asBinder() : (IBinder) handle;
        if (binder instanceof WrappedObject) {
            return ((WrappedObject) binder).wrapped;
        }
        throw new IllegalArgumentException("Remote wrapper cannot be unwrapped");
    }

    /** Handle for a wrapper that lives in another process. */
    private static final class Remote extends WrappedObject {
        private final IBinder remote;

        Remote(IBinder remote) {
            super(null);
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
