package unnamed;

import java.util.Arrays;

/**
 * Index-based access to an ArrayMapData, for the iterators and entry views. Kind 0 reads a map
 * (get(index, 0) the key, get(index, 1) the value); kind 1 reads a set, whose element is both key
 * and value. modCount grows by 32 with each removal, as the iterators expect.
 */
public class ArrayMap {
    public final int kind;
    public final ArrayMapData data;
    public int size;
    public int modCount;

    public ArrayMap(int kind, ArrayMapData data) {
        this.kind = kind;
        this.data = data;
        this.size = data.size;
    }

    private int width() {
        return this.kind == 0 ? 2 : 1;
    }

    public final int size() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Object get(int index, int column) {
        return this.kind == 0 ? this.data.values[(index << 1) + column] : this.data.values[index];
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            Object k = get(i, 0);
            if (key == null ? k == null : key.equals(k)) {
                return i;
            }
        }
        return -1;
    }

    public final void removeAt(int index) {
        int w = width();
        Object[] values = this.data.values;
        System.arraycopy(values, (index + 1) * w, values, index * w, (this.size - index - 1) * w);
        this.size--;
        Arrays.fill(values, this.size * w, (this.size + 1) * w, null);
        this.data.size = this.size;
        this.modCount += 32;
    }

    public final boolean remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object setValueAt(int index, Object value) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException();
        }
        int slot = (index << 1) + 1;
        Object old = this.data.values[slot];
        this.data.values[slot] = value;
        return old;
    }

    /** The keys in order, sized to the map. */
    public final Object[] keys() {
        Object[] keys = new Object[this.size];
        for (int i = 0; i < this.size; i++) {
            keys[i] = get(i, 0);
        }
        return keys;
    }

    public final Object[] values() {
        Object[] values = new Object[this.size];
        for (int i = 0; i < this.size; i++) {
            values[i] = get(i, 1);
        }
        return values;
    }
}
