/*
 * Wraps a Throwable with a handled flag stored as 1 or 0, which HANDLED_UPDATER can change
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledFailure {
    public final Throwable exception;
    private volatile int _handled;
    /**
     * newUpdater throws during class initialization unless the decoded name matches a volatile int
     * field of this class.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, Util.decode(-3983981598996533L));

    public HandledFailure(Throwable th, boolean z) {
        this.exception = th;
        this._handled = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }
}
