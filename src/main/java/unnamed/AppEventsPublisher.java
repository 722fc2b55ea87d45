package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of a mediated native ad mapper. Besides the raw transactions its users send, it
 * reads the wrapped ad object (code 20).
 */
public class AppEventsPublisher extends BinderProxy2 {
    public AppEventsPublisher(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    /** The mapper's wrapped ad object, or null. */
    public final WrappedObject getCallback() {
        Parcel reply = transact(obtainParcel(), 20);
        WrappedObject wrapped = ObjectWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }
}
