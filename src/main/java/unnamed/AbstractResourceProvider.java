package unnamed;

import java.util.Comparator;

/**
 * A chain of comparisons: each call compares one pair unless an earlier pair already differed,
 * and value gives the first non-zero result, or 0 when every pair was equal.
 */
public abstract class AbstractResourceProvider {
    public abstract AbstractResourceProvider compare(int left, int right);

    public abstract AbstractResourceProvider compare(Object left, Object right, Comparator comparator);

    public abstract AbstractResourceProvider compareBoolean(boolean left, boolean right);

    public abstract AbstractResourceProvider compareBooleanReversed(boolean left, boolean right);

    public abstract int value();
}
