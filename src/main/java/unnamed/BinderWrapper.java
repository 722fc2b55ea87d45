/*
 * Adapts a raw IBinder to IInterface and gives static helpers that forward binders and handles to
 * WrappedObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder iBinder) {
        StringDecoder.decode(-2259938776709173L);
        binder = iBinder;
        // The descriptor is the same decoded string for every instance, whatever binder is
        // wrapped.
        descriptor =
                StringDecoder.decode(-2280004863916085L);
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /** The wrapped-object handle a binder stands for, as {@link WrappedObject#fromBinder}. */
    public static WrappedObject fromBinder(IBinder binder) {
        return WrappedObject.fromBinder(binder);
    }

    /**
     * Gives the same result as fromBinder, since both forward to WrappedObject.fromBinder.
     */
    public static WrappedObject asInterface(IBinder binder) {
        return WrappedObject.fromBinder(binder);
    }

    public static Object unwrap(Object handle) {
        return WrappedObject.unwrap(handle);
    }
}
