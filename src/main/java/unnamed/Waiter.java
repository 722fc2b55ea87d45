package unnamed;

/**
 * One thread parked in Promise.get, linked newest first. TOMBSTONE marks a finished promise, so no
 * waiter joins after completion. The fields are updated through Promise's field updaters.
 */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(false);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(boolean unused) {
    }

    /** A waiter for the calling thread. */
    public Waiter() {
        Promise.atomicHelper.lazySetThread(this, Thread.currentThread());
    }
}
