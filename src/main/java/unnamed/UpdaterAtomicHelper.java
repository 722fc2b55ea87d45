package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic operations on waiter nodes and future fields, done through reflective field updaters.
 */
public final class UpdaterAtomicHelper extends FutureBase.AtomicOps {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    @Override
    public final void linkNodes(Waiter2 waiter, Waiter2 next) {
        // lazySet is an ordered store with no guarantee that other threads see it at once.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setOwner(Waiter2 waiter, Thread thread) {
        // Same ordered, non-immediate store, applied to the waiter's thread field.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetRef(FutureBase future, TaggedWrapper expect, TaggedWrapper update) {
        AtomicReferenceFieldUpdater updater;
        // Retries only while the field still holds expect, by reference. It returns false as soon
        // as another value is seen.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetNode(FutureBase future, Waiter2 expect, Waiter2 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetObject(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    /**
     * The parameter order (thread, next, item, listeners, value) differs from the field order, and
     * callers must follow it.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater itemUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.itemUpdater = itemUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }
}
