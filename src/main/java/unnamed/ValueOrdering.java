package unnamed;

import java.util.Comparator;

/** Orders values naturally, with null first. */
public final class ValueOrdering implements Comparator<Comparable> {
    @Override
    public int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
