package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Live view of the elements of set that filter also holds, in set's order. */
public final class FilterSource extends AbstractSet {
    public final Set set;
    public final Set filter;

    public FilterSource(Set set, Set filter) {
        this.set = set;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.contains(obj) && this.filter.contains(obj);
    }

    @Override
    public final int size() {
        int size = 0;
        for (Object element : this.set) {
            if (this.filter.contains(element)) {
                size++;
            }
        }
        return size;
    }
}
