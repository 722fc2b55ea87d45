package unnamed;

import java.util.Comparator;

/**
 * Shared comparators that invert an order.
 */
public final class ReverseComparators {
    /** Reverses the natural order of Comparable values. */
    public static final Comparator reverse = Comparators.natural.reversed();
}
