package unnamed;

import java.util.Set;

/** Listeners, each on its executor, that are told of load failures added as pending. */
public final class PendingSet extends ByteAccessor {
    public PendingSet(Set listeners) {
        super(listeners);
    }

    /** Hands the error to every listener of failed loads, and to every listener that takes values. */
    public final void addPending(Object error) {
        notifyListeners(listener -> {
            if (listener instanceof ResultCallback7) {
                ((ResultCallback7) listener).onResult2((ChainedErrorParcel) error);
            } else if (listener instanceof ValueCallback3) {
                ((ValueCallback3) listener).accept(error);
            }
        });
    }
}
