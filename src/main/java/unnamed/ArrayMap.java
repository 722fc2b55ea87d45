package unnamed;

/**
 * A map kept in two parallel arrays in insertion order, read by index: get(index, 0) is the key
 * and get(index, 1) the value there. modCount grows by 32 with each removal, as its iterators
 * expect.
 */
public class ArrayMap {
    public Object[] keyArray = new Object[4];
    public Object[] valueArray = new Object[4];
    public int size;
    public int modCount;

    public final int size() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (key == null ? this.keyArray[i] == null : key.equals(this.keyArray[i])) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(int index, int column) {
        return column == 0 ? this.keyArray[index] : this.valueArray[index];
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : this.valueArray[index];
    }

    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = this.valueArray[index];
            this.valueArray[index] = value;
            return old;
        }
        if (this.size == this.keyArray.length) {
            this.keyArray = java.util.Arrays.copyOf(this.keyArray, this.size * 2);
            this.valueArray = java.util.Arrays.copyOf(this.valueArray, this.size * 2);
        }
        this.keyArray[this.size] = key;
        this.valueArray[this.size] = value;
        this.size++;
        this.modCount++;
        return null;
    }

    public final Object setValueAt(int index, Object value) {
        Object old = this.valueArray[index];
        this.valueArray[index] = value;
        return old;
    }

    public final Object removeAt(int index) {
        Object old = this.valueArray[index];
        System.arraycopy(this.keyArray, index + 1, this.keyArray, index, this.size - index - 1);
        System.arraycopy(this.valueArray, index + 1, this.valueArray, index, this.size - index - 1);
        this.size--;
        this.keyArray[this.size] = null;
        this.valueArray[this.size] = null;
        this.modCount += 32;
        return old;
    }

    public final Object remove(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : removeAt(index);
    }

    /** The keys in order, sized to the map. */
    public final Object[] keys() {
        return java.util.Arrays.copyOf(this.keyArray, this.size);
    }

    public final Object[] values() {
        return java.util.Arrays.copyOf(this.valueArray, this.size);
    }
}
