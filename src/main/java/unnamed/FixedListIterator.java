package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a FixedList.
 */
public final class FixedListIterator implements Iterator {

    private final FixedList list;
    private int next;

    public FixedListIterator(FixedList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.next < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.next++);
    }
}
