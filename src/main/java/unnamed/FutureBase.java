package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * State of a future updated atomically: its value, its listener stack and its stack of waiting
 * threads.
 */
public abstract class FutureBase {
    public static final AtomicOps atomicHelper = new UpdaterAtomicHelper(
            AtomicReferenceFieldUpdater.newUpdater(Waiter2.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter2.class, Waiter2.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Waiter2.class, "item"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, TaggedWrapper.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));

    public volatile Object value;
    public volatile TaggedWrapper listeners;
    public volatile Waiter2 item;

    /** The atomic operations on waiters and on a future's fields. */
    public abstract static class AtomicOps {
        public abstract void linkNodes(Waiter2 waiter, Waiter2 next);

        public abstract void setOwner(Waiter2 waiter, Thread thread);

        public abstract boolean compareAndSetRef(FutureBase future, TaggedWrapper expect, TaggedWrapper update);

        public abstract boolean compareAndSetNode(FutureBase future, Waiter2 expect, Waiter2 update);

        public abstract boolean compareAndSetObject(FutureBase future, Object expect, Object update);
    }
}
