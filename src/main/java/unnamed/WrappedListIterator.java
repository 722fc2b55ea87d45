package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * ListIterator over a BackedList's delegate. Every call checks for outside modification before
 * touching the delegate.
 */
public final class WrappedListIterator extends BackedIterator implements ListIterator {
    public final BackedList parent;

    public WrappedListIterator(BackedList list, int index) {
        super(list, list.delegate.listIterator(index));
        this.parent = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        BackedList list = this.parent;
        // Read before the add, because afterwards the list is never empty. attach therefore runs
        // only for a first element.
        boolean wasEmpty = list.isEmpty();
        // Checked before mutating, so a stale iterator fails without changing anything.
        checkForModification();
        ((ListIterator) this.delegateIterator).add(element);
        // Keeps the owner's total size in step with the delegate.
        list.owner.totalSize++;
        if (wasEmpty) {
            list.attach();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        checkForModification();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        // set keeps the size unchanged, so neither totalSize nor attach is touched.
        checkForModification();
        ((ListIterator) this.delegateIterator).set(element);
    }

    public WrappedListIterator(BackedList list) {
        super(list);
        this.parent = list;
    }
}
