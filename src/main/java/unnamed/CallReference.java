package unnamed;

import java.lang.ref.WeakReference;

/** A connection's weak hold on a call using it, with the call's tag for leak reports. */
public final class CallReference extends WeakReference<ConnectionAllocation> {
    public final Object callStackTrace;

    public CallReference(ConnectionAllocation referent, Object callStackTrace) {
        super(referent);
        this.callStackTrace = callStackTrace;
    }
}
