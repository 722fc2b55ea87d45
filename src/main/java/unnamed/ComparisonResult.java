package unnamed;

import java.util.Comparator;

/**
 * Comparison still undecided: each compare maps the sign of its result to LESS, GREATER or EQUAL.
 */
public final class ComparisonResult extends Comparison {
    @Override
    public final int getCode() {
        return 0;
    }

    public static final Comparison fromCompare(final int n) {
        return (n < 0) ? Comparison.LESS : ((n > 0) ? Comparison.GREATER : Comparison.EQUAL);
    }

    @Override
    public final Comparison compareInts(final int i, final int i2) {
        return fromCompare(Integer.compare(i, i2));
    }

    @Override
    public final Comparison compareWith(final Object o, final Object o2, final Comparator comparator) {
        return fromCompare(comparator.compare(o, o2));
    }

    @Override
    public final Comparison compareBooleansAscending(final boolean b, final boolean b2) {
        return fromCompare(Boolean.compare(b, b2));
    }

    @Override
    public final Comparison compareBooleansDescending(final boolean b, final boolean b2) {
        // The arguments are swapped, so true orders before false.
        return fromCompare(Boolean.compare(b2, b));
    }
}
