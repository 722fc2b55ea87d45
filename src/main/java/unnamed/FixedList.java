package unnamed;

import java.util.AbstractList;

/**
 * An unmodifiable list over a copy of the first size elements of an array.
 */
public final class FixedList extends AbstractList {

    public static final FixedList EMPTY = new FixedList(new Object[0]);
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(EMPTY);

    private final Object[] elements;

    private FixedList(Object[] elements) {
        this.elements = elements;
    }

    public static FixedList of(int size, Object[] elements) {
        if (size == 0) {
            return EMPTY;
        }
        Object[] copy = new Object[size];
        System.arraycopy(elements, 0, copy, 0, size);
        return new FixedList(copy);
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
