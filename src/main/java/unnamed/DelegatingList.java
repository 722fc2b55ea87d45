/*
 * Sequential list view over another list whose iterators come from MappingListIterator wrapping
 * the backing list's iterator with the given Mapper. Size, isEmpty and range removal go straight
 * to the backing list, so removals through this view change it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList extends AbstractSequentialList implements Serializable {
    public final AbstractCollection delegate;
    public final Mapper transformer;

    public DelegatingList(List list, Mapper transformer) {
        // Throws NullPointerException on a null list at construction rather than on first use.
        list.getClass();
        this.delegate = (AbstractCollection) list;
        this.transformer = transformer;
    }

    @Override
    public final boolean isEmpty() {
        return ((List) this.delegate).isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, ((List) this.delegate).listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ((List) this.delegate).subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return ((List) this.delegate).size();
    }
}
