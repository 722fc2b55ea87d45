/*
 * Array-backed list implementing protobuf's Internal.ProtobufList for arbitrary elements; each
 * mutating method passes the inherited mutability check and bumps modCount.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoList extends ProtoListBase implements RandomAccess {
    /**
     * EMPTY holds a zero-length array and is made immutable in the static block, so every mutating
     * call on it fails the mutability check.
     */
    public static final ProtoList EMPTY = new ProtoList(0, new Object[0]);
    public Object[] elements;
    /**
     * size counts the used slots; slots from size up to elements.length are spare capacity.
     */
    public int size;

    static {
        EMPTY.makeImmutable();
    }

    @Override
    public final boolean add(Object value) {
        ensureIsMutable();
        // When full, capacity grows by half plus one: 4 becomes 7, and 0 becomes 1, so the empty
        // array can grow.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, (size * 3) / 2 + 1);
        }
        elements[size++] = value;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object value) {
        ensureIsMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // With spare room, the elements from index shift one place right in place; otherwise a
        // larger array is filled around the gap at index.
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            Object[] newElements = new Object[StringHelpers.multiplyDivideAdd(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = value;
        size++;
        modCount++;
    }

    public ProtoList(int count, Object[] array) {
        this.elements = array;
        this.size = count;
    }

    /**
     * Valid indices run from 0 to size-1, so an empty list rejects every index.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendInt(-5258341345392693L, sb, index);
        sb.append(StringDecoder.decode(-5258371410163765L));
        sb.append(size);
        return sb.toString();
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        // capacity must be at least size: size 3 with capacity 2 throws IllegalArgumentException,
        // while capacity 10 copies the 3 elements into a 10-slot array.
        if (capacity >= size) {
            return new ProtoList(size, Arrays.copyOf(elements, capacity));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object result = elements[index];
        // Removing the last element needs no shift; only size drops.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return result;
    }

    @Override
    public final Object set(int index, Object value) {
        ensureIsMutable();
        checkIndex(index);
        Object oldValue = elements[index];
        elements[index] = value;
        modCount++;
        return oldValue;
    }

    @Override
    public final int size() {
        return size;
    }
}
