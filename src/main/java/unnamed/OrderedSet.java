package unnamed;

import java.util.LinkedHashSet;

/** A set that keeps the order elements were first added in; l is the shared empty array. */
public final class OrderedSet extends LinkedHashSet {
    public static final Object[] l = new Object[0];

    public OrderedSet(int capacity) {
        super(capacity);
    }
}
