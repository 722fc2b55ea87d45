package unnamed;

import java.util.Comparator;

/**
 * Shared comparators.
 */
public final class Comparators {
    /** Orders Comparable values by their own compareTo. */
    public static final Comparator natural = (a, b) -> ((Comparable) a).compareTo(b);
}
