package unnamed;

import java.util.Arrays;

/**
 * Array-backed repeated int field; only the first count slots of values are elements. EMPTY is
 * shared and frozen.
 */
public final class NumberArrayList extends AbstractProtobufList implements NumberList {
    public static final NumberArrayList EMPTY = new NumberArrayList(new int[0], 0, false);

    public int[] values;
    public int count;

    public NumberArrayList(int[] values, int count, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.count = count;
    }

    public void addValue(int value) {
        ensureIsMutable();
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 3 / 2 + 1);
        }
        values[count++] = value;
        modCount++;
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        return new NumberArrayList(Arrays.copyOf(values, capacity), count, true);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = (Integer) element;
        count++;
        modCount++;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int removed = values[index];
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        modCount++;
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        int old = values[index];
        values[index] = (Integer) element;
        return old;
    }

    @Override
    public int size() {
        return count;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }
}
