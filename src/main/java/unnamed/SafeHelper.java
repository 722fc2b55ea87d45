package unnamed;

/** Updates Promise and Waiter fields under the promise's lock, for when field updaters are unavailable. */
public final class SafeHelper extends AtomicHelper {

    @Override
    public final boolean casHead(Promise promise, TaggedHolder expect, TaggedHolder update) {
        synchronized (promise) {
            if (promise.listeners != expect) {
                return false;
            }
            promise.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(Promise promise, Object expect, Object update) {
        synchronized (promise) {
            if (promise.value != expect) {
                return false;
            }
            promise.value = update;
            return true;
        }
    }

    @Override
    public final boolean casState(Promise promise, Waiter expect, Waiter update) {
        synchronized (promise) {
            if (promise.waiters != expect) {
                return false;
            }
            promise.waiters = update;
            return true;
        }
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
