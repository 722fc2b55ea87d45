package unnamed;

import java.util.Comparator;

/**
 * A chain of comparisons where the first that is not equal decides. start is the undecided chain;
 * LESS and GREATER are decided and ignore every later comparison.
 */
public abstract class Comparison {
    public static final Comparison start = new ComparisonResult();
    public static final Comparison EQUAL = start;
    public static final Comparison LESS = new Decided(-1);
    public static final Comparison GREATER = new Decided(1);

    public abstract Comparison compareInts(int left, int right);

    public abstract Comparison compareWith(Object left, Object right, Comparator comparator);

    public abstract Comparison compareBooleansAscending(boolean left, boolean right);

    public abstract Comparison compareBooleansDescending(boolean left, boolean right);

    /** Negative, zero or positive, as in Comparator.compare. */
    public abstract int getCode();

    private static final class Decided extends Comparison {
        private final int code;

        Decided(int code) {
            this.code = code;
        }

        @Override
        public Comparison compareInts(int left, int right) {
            return this;
        }

        @Override
        public Comparison compareWith(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public Comparison compareBooleansAscending(boolean left, boolean right) {
            return this;
        }

        @Override
        public Comparison compareBooleansDescending(boolean left, boolean right) {
            return this;
        }

        @Override
        public int getCode() {
            return code;
        }
    }
}
