package unnamed;

import java.util.Arrays;

/**
 * The array-backed list of a repeated message field: elements holds count values and grows by
 * half when full. EMPTY is the shared immutable empty list; messages copy it before adding.
 */
public final class ProtobufArrayList2 extends AbstractProtobufList {
    public static final ProtobufArrayList2 EMPTY = new ProtobufArrayList2(new Object[0], 0, false);

    public Object[] elements;
    public int count;

    public ProtobufArrayList2(Object[] elements, int count, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public Object set(int index, Object value) {
        ensureIsMutable();
        checkIndex(index);
        Object old = this.elements[index];
        this.elements[index] = value;
        this.modCount++;
        return old;
    }

    @Override
    public void add(int index, Object value) {
        ensureIsMutable();
        if (index < 0 || index > this.count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.count);
        }
        if (this.count == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.count * 3 / 2 + 1);
        }
        System.arraycopy(this.elements, index, this.elements, index + 1, this.count - index);
        this.elements[index] = value;
        this.count++;
        this.modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object old = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index - 1);
        this.elements[--this.count] = null;
        this.modCount++;
        return old;
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList2(Arrays.copyOf(this.elements, capacity), this.count, true);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.count);
        }
    }
}
