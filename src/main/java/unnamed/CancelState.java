/*
 * Immutable pair of a cancelled flag and an optional CancellationException, with two shared
 * instances created when the class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState CANCELLED;
    public static CancelState UNCANCELLED;
    public final boolean cancelled;
    public final CancellationException exception;

    static {
        if (Promise.debugEnabled) {
            CANCELLED = null;
            UNCANCELLED = null;
        } else {
            CANCELLED = new CancelState(false, null);
            UNCANCELLED = new CancelState(true, null);
        }
    }

    public CancelState(boolean cancelled, CancellationException exception) {
        this.cancelled = cancelled;
        this.exception = exception;
    }
}
