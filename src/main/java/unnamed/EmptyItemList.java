package unnamed;

import java.util.AbstractList;

/** The shared empty list of timed items. */
public final class EmptyItemList extends AbstractList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public final int size() {
        return 0;
    }
}
