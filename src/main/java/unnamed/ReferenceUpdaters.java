package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Each updater must target the matching field of Promise or Waiter.
 */
public final class ReferenceUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casHead(Promise promise, TaggedHolder taggedHolder, TaggedHolder taggedHolder2) {
        boolean compareAndSet;
        // Retries only while the field still holds the expected value, so a spurious failure is
        // retried but a real change by another thread returns false.
        do {
            compareAndSet = this.headUpdater.compareAndSet(promise, taggedHolder, taggedHolder2);
            if (compareAndSet) {
                break;
            }
        } while (this.headUpdater.get(promise) == taggedHolder);
        return compareAndSet;
    }

    @Override
    public final boolean casValue(Promise promise, Object obj, Object obj2) {
        boolean compareAndSet;
        // Same retry rule as casHead.
        do {
            compareAndSet = this.valueUpdater.compareAndSet(promise, obj, obj2);
            if (compareAndSet) {
                break;
            }
        } while (this.valueUpdater.get(promise) == obj);
        return compareAndSet;
    }

    @Override
    public final boolean casState(Promise promise, Waiter waiter, Waiter waiter2) {
        boolean compareAndSet;
        // Same retry rule as casHead.
        do {
            compareAndSet = this.stateUpdater.compareAndSet(promise, waiter, waiter2);
            if (compareAndSet) {
                break;
            }
        } while (this.stateUpdater.get(promise) == waiter);
        return compareAndSet;
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered store without a full fence; a later volatile write or CAS makes it
        // visible.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
