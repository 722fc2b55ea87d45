package unnamed;

import java.util.LinkedHashSet;

/** A set that keeps the order elements were first added in; l is the shared empty array. */
public final class o1 extends LinkedHashSet {
    public static final Object[] l = new Object[0];

    public o1(int capacity) {
        super(capacity);
    }
}
