/*
 * Iterates an ArrayMap by index, yielding keys, entries or values depending on kind (0 keys, 1
 * entries, any other value values). It snapshots the map's modCount and fails fast when the map
 * changes outside this iterator. remove deletes the last returned entry and moves the expected
 * count along with it.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final ArrayMap collection;
    public final ArrayMap initialCollection;

    public int nextIndex;
    public int lastIndex;
    public int modCount;

    public CollectionIterator(ArrayMap arrayMap, int i) {
        this.kind = i;
        this.collection = arrayMap;
        this.initialCollection = arrayMap;
        this.modCount = arrayMap.modCount;
        // nextIndex is -1 whenever iteration is over, including for a map that starts empty.
        this.nextIndex = arrayMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        ArrayMap map = this.collection;
        ArrayMap map2 = this.initialCollection;

        // The modCount check runs before hasNext, so a stale iterator throws
        // ConcurrentModificationException even at its end.
        if (map2.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }

        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int idx = this.nextIndex;
        this.lastIndex = idx;

        Object result;
        switch (this.kind) {
            case 1: { // entries
                result = new MapEntry(map, idx);
                break;
            }
            case 0: { // keys
                Object[] keys = map.keys();
                result = keys[idx];
                break;
            }
            default: { // values
                Object[] values = map.values();
                result = values[idx];
                break;
            }
        }

        // advance index
        int next = this.nextIndex + 1;
        // After index size-1 the cursor becomes -1; for a size of 3, indexes 0, 1 and 2 are
        // returned.
        this.nextIndex = next < map2.size ? next : -1;
        return result;
    }

    @Override
    public final void remove() {
        ArrayMap map = this.initialCollection;

        if (map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }

        ParcelUtils.checkStateMessageOnly(
                StringDecoder.d(-1069932188006453L),
                this.lastIndex >= 0
        );

        // expected modification count after the removal below
        this.modCount += 32;

        int idx = this.lastIndex;
        Object[] keys = map.keys();
        map.remove(keys[idx]);

        // Adjust position after removal
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
