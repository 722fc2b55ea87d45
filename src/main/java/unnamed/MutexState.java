package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock for suspending callers (see ScopeJob) that also records its owner. unlock with a non-null
 * owner fails unless that owner holds the lock.
 */
public final class MutexState {
    public static final AtomicReferenceFieldUpdater OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(MutexState.class, Object.class, "owner");

    public volatile Object owner;
    public final ScopeJob lock = new ScopeJob();

    public final void unlock(Object expectedOwner) {
        Object current = this.owner;
        if (expectedOwner != null && current != expectedOwner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + expectedOwner + " is expected");
        }
        OWNER_UPDATER.set(this, null);
        this.lock.complete(expectedOwner);
    }
}
