package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free list: next is swapped by compare-and-set, prev follows it. */
public class LockFreeNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev");

    public volatile Object _next = this;
    public volatile Object _prev = this;

    /** What next holds now: a node, or an operation in progress. */
    public final Object currentState() {
        return this._next;
    }

    /** Points next's prev back at this node once this node is linked before it. */
    public final void linkNext(SuccessorNode next) {
        Object prev;
        do {
            prev = next._prev;
            if (NEXT_UPDATER.get(this) != next) {
                return;
            }
        } while (!PREV_UPDATER.compareAndSet(next, prev, this));
    }
}
