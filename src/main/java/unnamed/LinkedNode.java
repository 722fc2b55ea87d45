package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a circular doubly linked list. A node is removed by setting its next link to a
 * Wrapper around its successor; correctPrev, called on that successor, then links the live
 * neighbours past it. Walks skip removed nodes.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");
    /** The cached Wrapper that marks a predecessor of this node as removed. */
    public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_removedRef");

    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef;

    public final Object getNext() {
        return this._next;
    }

    public final boolean isRemoved() {
        return this._next instanceof Wrapper;
    }

    /** The following node, whether or not this one is removed. */
    public final LinkedNode getNextNode() {
        Object next = this._next;
        return next instanceof Wrapper ? ((Wrapper) next).value : (LinkedNode) next;
    }

    /** Links this node's prev, and that node's next, past every removed node before this one. */
    public final LinkedNode correctPrev() {
        LinkedNode prev = (LinkedNode) this._prev;
        while (prev.isRemoved() && prev != this) {
            prev = (LinkedNode) prev._prev;
        }
        this._prev = prev;
        Object prevNext = prev._next;
        if (prevNext != this && !(prevNext instanceof Wrapper)) {
            nextUpdater.compareAndSet(prev, prevNext, this);
        }
        return prev;
    }

    /** Adds node before this one; on a list head that is the end of the list. */
    public final synchronized void addLast(LinkedNode node) {
        LinkedNode last = correctPrev();
        node._prev = last;
        node._next = this;
        last._next = node;
        this._prev = node;
    }
}
