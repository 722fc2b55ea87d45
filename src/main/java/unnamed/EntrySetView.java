package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of a SmallSortedMap: the sorted list first, then the overflow map. Adding puts the
 * entry into the map; removing an entry removes its key.
 */
public final class EntrySetView extends AbstractSet {
    public final SmallSortedMap map;
    public final int kind;

    public EntrySetView(SmallSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object value = this.map.get(entry.getKey());
        Object other = entry.getValue();
        return value == other || value != null && value.equals(other);
    }

    @Override
    public boolean add(Object object) {
        if (contains(object)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object object) {
        if (!contains(object)) {
            return false;
        }
        this.map.remove(((Map.Entry) object).getKey());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = -1;
            boolean nextCalled;
            Iterator overflow;

            private Iterator overflow() {
                if (this.overflow == null) {
                    this.overflow = EntrySetView.this.map.overflowEntries.entrySet().iterator();
                }
                return this.overflow;
            }

            @Override
            public boolean hasNext() {
                return this.index + 1 < EntrySetView.this.map.entryList.size()
                        || !EntrySetView.this.map.overflowEntries.isEmpty() && overflow().hasNext();
            }

            @Override
            public Object next() {
                this.nextCalled = true;
                if (++this.index < EntrySetView.this.map.entryList.size()) {
                    return EntrySetView.this.map.entryList.get(this.index);
                }
                if (!hasNextOverflow()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            private boolean hasNextOverflow() {
                return !EntrySetView.this.map.overflowEntries.isEmpty() && overflow().hasNext();
            }

            @Override
            public void remove() {
                if (!this.nextCalled) {
                    throw new IllegalStateException();
                }
                this.nextCalled = false;
                EntrySetView.this.map.checkMutable();
                if (this.index < EntrySetView.this.map.entryList.size()) {
                    EntrySetView.this.map.removeArrayEntry(this.index--);
                } else {
                    overflow().remove();
                }
            }
        };
    }
}
