package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of getMaxSlots slots in a list of segments, numbered by index. It counts its cleaned
 * slots and, shifted by 16 bits, the pointers that still reference it; once every slot is cleaned
 * and nothing points at it, it is removed (unless it is the tail).
 */
public abstract class Node extends NodeUpdater {
    public final long index;
    public final AtomicInteger cleanedAndPointers;

    public Node(long index, Node prev, int pointers) {
        super(prev);
        this.index = index;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    public abstract int getMaxSlots();

    /** The slot at index was cancelled. */
    public abstract void onCancellation(int index, CoroutineContext context);

    @Override
    public final boolean isRemoved() {
        return this.cleanedAndPointers.get() == getMaxSlots() && !isTail();
    }

    /** Records one more cleaned slot; the segment is unlinked once all are cleaned. */
    public final void incrementPointers() {
        if (this.cleanedAndPointers.incrementAndGet() == getMaxSlots()) {
            cleanup();
        }
    }
}
