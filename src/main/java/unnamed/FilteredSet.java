package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Live view of the elements of a set that the predicate accepts. Adding an element the predicate
 * rejects throws IllegalArgumentException; changes go through to the unfiltered set.
 */
public class FilteredSet extends AbstractSet {
    public final Set unfiltered;
    public final ElementFilter predicate;

    public FilteredSet(Set unfiltered, ElementFilter predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        if (!this.predicate.accepts(element)) {
            throw new IllegalArgumentException();
        }
        return this.unfiltered.add(element);
    }

    @Override
    public void clear() {
        this.unfiltered.removeIf(this.predicate::accepts);
    }

    @Override
    public boolean contains(Object element) {
        return this.unfiltered.contains(element) && this.predicate.accepts(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && this.unfiltered.remove(element);
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : this.unfiltered) {
            if (this.predicate.accepts(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Iterator iterator() {
        Iterator source = this.unfiltered.iterator();
        ElementFilter predicate = this.predicate;
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (predicate.accepts(candidate)) {
                        this.next = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }

            @Override
            public void remove() {
                source.remove();
            }
        };
    }
}
