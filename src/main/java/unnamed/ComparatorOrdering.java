package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/** Orders as comparator does. */
public final class ComparatorOrdering extends ComparatorBase implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object object) {
        return object == this || object instanceof ComparatorOrdering && this.comparator.equals(((ComparatorOrdering) object).comparator);
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
