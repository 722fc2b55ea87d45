package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed, of the values given when it was made.
 */
public final class EmptyValues extends AbstractList {
    public static final EmptyValues EMPTY = new EmptyValues(new Object[0]);

    private final Object[] values;

    public EmptyValues(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        ArgumentChecks.checkElementIndex(index, values.length);
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
