package unnamed;

import java.util.Iterator;

/**
 * Iterator that hands out each element of the wrapped iterator as mapValue makes it.
 */
public abstract class IteratorWrapper implements Iterator {
    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        iterator.getClass();
        this.iterator = iterator;
    }

    public abstract Object mapValue(Object value);

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return mapValue(this.iterator.next());
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
