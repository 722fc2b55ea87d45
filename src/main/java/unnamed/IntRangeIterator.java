/*
 * Iterator over an arithmetic int progression. cursor holds the next value and more records
 * whether one remains. nextInt steps cursor forward until it equals end, and at that point clears
 * more instead of stepping.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int end;
    public boolean more;
    public int cursor;

    /**
     * Yields first to last inclusive in steps of increment: (1,5,2) gives 1,3,5, while (5,1,1)
     * gives nothing because the start is already past the end.
     */
    public IntRangeIterator(int first, int last, int increment) {
        this.step = increment;
        this.end = last;
        boolean nonEmpty = true;
        // A non-positive increment counts down and is empty when first < last. A positive
        // increment is empty when first > last.
        if (increment <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.more = nonEmpty;
        // When the range is empty, cursor is set to end, so the first nextInt reaches the end
        // check with more false and throws NoSuchElementException.
        this.cursor = true == nonEmpty ? first : last;
    }

    public final int nextInt() {
        int value = this.cursor;
        // Iteration ends on equality, not on a comparison, so end must be reachable from first in
        // whole steps. For example, (1,4,2) gives 1, 3, 5 and never meets 4.
        if (value == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.cursor = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(StringDecoder.decode(-4602323745634357L));
    }
}
