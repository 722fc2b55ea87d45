package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view of a random-access list with each element passed through the transformer when
 * it is read.
 */
public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List delegate;
    public final Mapper transformer;

    public TransformedList(List list, Mapper transformer) {
        list.getClass();
        this.delegate = list;
        this.transformer = transformer;
    }

    @Override
    public final Object get(int index) {
        return this.transformer.apply(this.delegate.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.delegate.listIterator(index), 0);
    }

    @Override
    public final Object remove(int index) {
        return this.transformer.apply(this.delegate.remove(index));
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
