package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a singly appended, doubly linked list. next is null at the tail, the following node,
 * or SegmentLookup.EMPTY_MARKER once the list is closed. Removed nodes are unlinked by cleanup.
 */
public abstract class NodeUpdater {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(NodeUpdater.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(NodeUpdater.class, Object.class, "_prev");

    public volatile Object _next;
    public volatile Object _prev;

    public NodeUpdater(NodeUpdater prev) {
        this._prev = prev;
    }

    public abstract boolean isRemoved();

    /** The following node; null at the tail or once closed. */
    public final NodeUpdater getNextNode() {
        Object next = this._next;
        return next == SegmentLookup.EMPTY_MARKER ? null : (NodeUpdater) next;
    }

    public final boolean isTail() {
        return getNextNode() == null;
    }

    /** Unlinks this removed node, joining its nearest live neighbours. The tail is never unlinked. */
    public final void cleanup() {
        while (true) {
            if (isTail()) {
                return;
            }
            NodeUpdater prev = (NodeUpdater) this._prev;
            while (prev != null && prev.isRemoved()) {
                prev = (NodeUpdater) prev._prev;
            }
            NodeUpdater next = getNextNode();
            while (next.isRemoved()) {
                NodeUpdater after = next.getNextNode();
                if (after == null) {
                    break;
                }
                next = after;
            }
            Object nextPrev;
            do {
                nextPrev = next._prev;
            } while (nextPrev != null && !prevUpdater.compareAndSet(next, nextPrev, prev));
            if (prev != null) {
                prev._next = next;
            }
            if (next.isRemoved() && !next.isTail() || prev != null && prev.isRemoved()) {
                continue;
            }
            return;
        }
    }
}
