/*
 * Orders objects in reverse of a wrapped ComparatorOrdering by calling it with the two arguments
 * swapped. Two instances are equal when their delegates are equal, and the hash is the negated
 * delegate hash, so equal reversals hash alike. toString appends a fixed decoded suffix to the
 * text of the delegate's inner comparator.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends ComparatorBase implements Serializable {
    public final ComparatorOrdering delegate;

    public ReversedComparator(ComparatorOrdering forward) {
        this.delegate = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        ComparatorOrdering comparator = this.delegate;
        return comparator.compare(b, a);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedComparator) {
            ReversedComparator reversedComparator = (ReversedComparator) object;
            ComparatorOrdering comparator = this.delegate;
            return comparator.equals(reversedComparator.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ComparatorOrdering comparator = this.delegate;
        int hash = comparator.hashCode();
        return -hash;
    }

    @Override
    public final String toString() {
        String comparatorString = this.delegate.comparator.toString();
        return comparatorString.concat(StringDecoder.decode(-1066955775670325L));
    }
}
