package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list that grows to one and a half times its size plus one.
 */
public final class ProtoList extends ProtoListBase implements RandomAccess {
    public static final ProtoList EMPTY = new ProtoList(0, new Object[0]);
    public Object[] elements;
    public int size;

    static {
        // The shared EMPTY instance is frozen, so adding to it fails in ensureIsMutable.
        EMPTY.makeImmutable();
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        if (size == elements.length) {
            // The +1 lets an empty array grow: size 0 becomes 1, 4 becomes 7, 10 becomes 16.
            elements = Arrays.copyOf(elements, (size * 3) / 2 + 1);
        }
        elements[size++] = obj;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object value) {
        ensureIsMutable();
        // index == size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (size < elements.length) {
            // When there is room, the tail shifts right by one in place.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When full, elements are copied around the gap into the larger array in one pass.
            Object[] newElements = new Object[StringHelpers.multiplyDivideAdd(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = value;
        size++;
        modCount++;
    }

    public ProtoList(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendInt(-5258341345392693L, sb, i);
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
    public final Internal.ProtobufList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least size, or IllegalArgumentException is thrown.
        if (i >= size) {
            return new ProtoList(size, Arrays.copyOf(elements, i));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object result = elements[i];
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        }
        size--;
        modCount++;
        return result;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object oldValue = elements[i];
        elements[i] = obj;
        modCount++;
        return oldValue;
    }

    @Override
    public final int size() {
        return size;
    }
}
