package unnamed;

import android.os.IBinder;

/** Wraps an object for a binder call; the static helpers read a wrapper back from a binder. */
public class ObjectWrapper extends WrappedObject {
    public ObjectWrapper(Object wrapped) {
        super(wrapped);
    }

    public static WrappedObject asInterface(IBinder binder) {
        return fromBinder(binder);
    }

    public static WrappedObject asWrapper(IBinder binder) {
        return fromBinder(binder);
    }

    public static WrappedObject asWrappedObject(IBinder binder) {
        return fromBinder(binder);
    }
}
