package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

/**
 * The values of one key of a multi-valued map, as a list backed by the map's own list. The owner
 * counts the values of all keys in totalSize; an emptied list leaves the map and attach puts it
 * back once it has values again.
 */
public class BackedList extends AbstractList {
    public final BackedList owner;
    public final Map map;
    public final Object key;
    public List delegate;
    public int totalSize;

    /** The owner of the lists of map; it holds no values itself. */
    public BackedList(Map map) {
        this.owner = this;
        this.map = map;
        this.key = null;
        this.delegate = new ArrayList();
    }

    public BackedList(BackedList owner, Object key, List delegate) {
        this.owner = owner;
        this.map = owner.map;
        this.key = key;
        this.delegate = delegate;
    }

    /** Puts this list back into the map under its key. */
    public final void attach() {
        this.map.put(this.key, this.delegate);
    }

    /** Takes this list out of the map once it is empty. */
    public final void detachIfEmpty() {
        if (this.delegate.isEmpty()) {
            this.map.remove(this.key);
        }
    }

    /** Fails when the map now holds another list for this key. */
    public final void checkCurrent() {
        Object current = this.map.get(this.key);
        if (current != null && current != this.delegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final Object get(int index) {
        checkCurrent();
        return this.delegate.get(index);
    }

    @Override
    public final int size() {
        checkCurrent();
        return this.delegate.size();
    }

    @Override
    public final void add(int index, Object value) {
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, value);
        this.owner.totalSize++;
        if (wasEmpty) {
            attach();
        }
    }

    @Override
    public final Object remove(int index) {
        Object removed = this.delegate.remove(index);
        this.owner.totalSize--;
        detachIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int index, Object value) {
        return this.delegate.set(index, value);
    }
}
