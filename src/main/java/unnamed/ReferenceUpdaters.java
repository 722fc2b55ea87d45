/*
 * Performs the atomic-helper operations for a Promise and its Waiter nodes through five
 * reflection-based field updaters, one per field. Three compare-and-set methods act on the
 * promise's head, value and state fields. Two lazy setters write a waiter's next link and its
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The arguments are matched to fields by position only, so each updater must target the field
     * its parameter names, on the right class.
     */
    public ReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casHead(Promise promise, TaggedHolder expect, TaggedHolder update) {
        boolean compareAndSet;
        // A field updater's compareAndSet is atomic only against the updater's own operations, so
        // it can fail while the field still equals expect. The loop retries in that case and
        // returns false only once the field holds something else.
        do {
            compareAndSet = this.headUpdater.compareAndSet(promise, expect, update);
            if (compareAndSet) {
                break;
            }
        } while (this.headUpdater.get(promise) == expect);
        return compareAndSet;
    }

    @Override
    public final boolean casValue(Promise promise, Object expect, Object update) {
        boolean compareAndSet;
        do {
            compareAndSet = this.valueUpdater.compareAndSet(promise, expect, update);
            if (compareAndSet) {
                break;
            }
        } while (this.valueUpdater.get(promise) == expect);
        return compareAndSet;
    }

    @Override
    public final boolean casState(Promise promise, Waiter expect, Waiter update) {
        boolean compareAndSet;
        do {
            compareAndSet = this.stateUpdater.compareAndSet(promise, expect, update);
            if (compareAndSet) {
                break;
            }
        } while (this.stateUpdater.get(promise) == expect);
        return compareAndSet;
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store that other threads may see later than a volatile write. It
        // suits fields whose change is published by a later atomic operation.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
