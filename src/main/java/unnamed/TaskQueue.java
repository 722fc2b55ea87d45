package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Serves two callers. As a heap (ObjectHeap) it holds the delayed tasks of a thread, with nextTime
 * the earliest time a newly queued task may carry. As a list it keeps tasks or callbacks in the
 * order added, size counting them.
 */
public final class TaskQueue extends ObjectHeap implements Iterable {
    public long nextTime;
    public int size;
    private final ArrayList elements = new ArrayList();

    public TaskQueue() {
        this.nextTime = 0L;
    }

    public final void add(Object element) {
        this.elements.add(element);
        this.size = this.elements.size();
    }

    public final boolean isEmpty() {
        return this.elements.isEmpty();
    }

    public final Object remove(int index) {
        Object removed = this.elements.remove(index);
        this.size = this.elements.size();
        return removed;
    }

    public final ListIterator listIterator(int index) {
        return this.elements.listIterator(index);
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }
}
