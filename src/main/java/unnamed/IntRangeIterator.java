package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int end;
    public boolean more;
    public int cursor;

    /**
     * Yields i to i2 inclusive in steps of i3: (1,5,2) gives 1,3,5, while (5,1,1) gives nothing
     * because the start is already past the end.
     */
    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.end = i2;
        boolean z = true;
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.more = z;
        // When empty, cursor is set to the end so nextInt throws at once.
        this.cursor = true == z ? i : i2;
    }

    public final int nextInt() {
        int i = this.cursor;
        // The end value is returned once and clears more; a further call throws.
        if (i == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.cursor = this.step + i;
        }
        return i;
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
