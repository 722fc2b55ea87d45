package unnamed;

import java.util.Iterator;

/** Iterator that cannot remove. position is the next index for indexed iterators and unused by others. */
public abstract class FilterIteratorBase implements Iterator {
    public int position;

    public FilterIteratorBase(int position) {
        this.position = position;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
