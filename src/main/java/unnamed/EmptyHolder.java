package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/** Read-only list; the static factories copy their input, so later changes to it do not show. */
public abstract class EmptyHolder extends ImmutableCollectionBase implements List, RandomAccess {
    /** An iterator with nothing to give. */
    public static final ListFactory FACTORY = new ListFactory(Collections.emptyList(), 0);

    /** The first count elements of array, used in place without copying. */
    public static EmptyList fromArray(int count, Object[] array) {
        return count == 0 ? EmptyList.EMPTY : new EmptyList(array, count);
    }

    public static EmptyList copyOf(Object[] elements) {
        return fromArray(elements.length, elements.clone());
    }

    public static EmptyList copyOf(Collection collection) {
        if (collection instanceof EmptyList) {
            return (EmptyList) collection;
        }
        return fromArray(collection.size(), collection.toArray());
    }

    public static EmptyList of(Object[] elements) {
        return copyOf(elements);
    }

    public static EmptyList of(Collection collection) {
        return copyOf(collection);
    }

    public static EmptyList of(Object element) {
        return wrap(element);
    }

    public static EmptyList of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7,
            Object e8, Object e9, Object e10, Object e11, Object e12, Object[] others) {
        Object[] all = new Object[12 + others.length];
        Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
        System.arraycopy(first, 0, all, 0, 12);
        System.arraycopy(others, 0, all, 12, others.length);
        return fromArray(all.length, all);
    }

    /** A list of the one element. */
    public static EmptyList wrap(Object element) {
        return fromArray(1, new Object[] {Objects.requireNonNull(element)});
    }

    public static ArrayBuilder arrayBuilder(int expectedSize) {
        return new ArrayBuilder(expectedSize);
    }

    @Override
    public final ListFactory iterator() {
        return listIterator(0);
    }

    @Override
    public final FilterIteratorBase iteratorImpl() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListFactory listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return new ListFactory(this, index);
    }

    @Override
    public int copyInto(int offset, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final EmptyHolder asImmutableList() {
        return this;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final int indexOf(Object obj) {
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(get(i), obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        for (int i = size() - 1; i >= 0; i--) {
            if (Objects.equals(get(i), obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final EmptyHolder subList(int fromIndex, int toIndex) {
        return copyOf(Arrays.copyOfRange(toArray(), fromIndex, toIndex));
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List) || ((List) obj).size() != size()) {
            return false;
        }
        List other = (List) obj;
        for (int i = 0; i < size(); i++) {
            if (!Objects.equals(get(i), other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + Objects.hashCode(get(i));
        }
        return hash;
    }
}
