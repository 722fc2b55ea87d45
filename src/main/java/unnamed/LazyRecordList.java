package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A list filled from source only as far as it is read; pulled records are kept in underlying. */
public final class LazyRecordList extends AbstractList {
    public final List underlying;
    public final Iterator source;

    public LazyRecordList(List underlying, Iterator source) {
        this.underlying = underlying;
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        while (this.underlying.size() <= index && this.source.hasNext()) {
            this.underlying.add(this.source.next());
        }
        return this.underlying.get(index);
    }

    @Override
    public final int size() {
        while (this.source.hasNext()) {
            this.underlying.add(this.source.next());
        }
        return this.underlying.size();
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < underlying.size() || source.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }
}
