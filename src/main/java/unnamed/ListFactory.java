package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Read-only iterator over a list by index, starting at position. */
public final class ListFactory extends ReadOnlyIterator {
    public final List list;

    public ListFactory(List list, int position) {
        super(position);
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
