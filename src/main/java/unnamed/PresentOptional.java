package unnamed;

import java.util.Iterator;

/** Immutable set of exactly one element. */
public final class PresentOptional extends ObjectSet {
    public final transient Object element;

    public PresentOptional(Object element) {
        element.getClass();
        this.element = element;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        dest[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final EmptyHolder createAsList() {
        return EmptyHolder.fromArray(1, new Object[]{this.element});
    }

    @Override
    public final String toString() {
        return "[" + this.element + ']';
    }
}
