/*
 * A Comparison that maps raw compare results onto the LESS, EQUAL and GREATER constants and
 * reports code 0. Every compare method funnels its result through fromCompare.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonResult extends Comparison {
    @Override
    public final int getCode() {
        return 0;
    }

    /**
     * Only the sign matters: -7 gives LESS, 0 gives EQUAL and 3 gives GREATER.
     */
    public static final Comparison fromCompare(final int result) {
        return (result < 0) ? Comparison.LESS : ((result > 0) ? Comparison.GREATER : Comparison.EQUAL);
    }

    @Override
    public final Comparison compareInts(final int left, final int right) {
        return fromCompare(Integer.compare(left, right));
    }

    @Override
    public final Comparison compareWith(final Object left, final Object right, final Comparator comparator) {
        return fromCompare(comparator.compare(left, right));
    }

    @Override
    public final Comparison compareBooleansAscending(final boolean left, final boolean right) {
        return fromCompare(Boolean.compare(left, right));
    }

    @Override
    public final Comparison compareBooleansDescending(final boolean left, final boolean right) {
        // The arguments are swapped, so true orders before false.
        return fromCompare(Boolean.compare(right, left));
    }
}
