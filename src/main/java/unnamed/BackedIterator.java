package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterates a BackedList through its delegate, failing once the list was given another delegate
 * or changed other than through this iterator.
 */
public class BackedIterator implements Iterator {
    public final BackedList list;
    public final Iterator delegateIterator;
    public final Object originalDelegate;

    public BackedIterator(BackedList list, Iterator delegateIterator) {
        this.list = list;
        this.delegateIterator = delegateIterator;
        this.originalDelegate = list.delegate;
    }

    public BackedIterator(BackedList list) {
        this(list, list.delegate.iterator());
    }

    public final void checkForModification() {
        this.list.checkCurrent();
        if (this.list.delegate != this.originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForModification();
        return this.delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForModification();
        return this.delegateIterator.next();
    }

    @Override
    public final void remove() {
        this.delegateIterator.remove();
        this.list.owner.totalSize--;
        this.list.detachIfEmpty();
    }
}
