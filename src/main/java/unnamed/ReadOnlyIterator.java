package unnamed;

import java.util.ListIterator;

/** List iterator that cannot change the list. */
public abstract class ReadOnlyIterator extends FilterIteratorBase implements ListIterator {
    public ReadOnlyIterator(int position) {
        super(position);
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
