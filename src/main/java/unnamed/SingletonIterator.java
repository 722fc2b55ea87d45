/*
 * Iterator over exactly one value, which may be null: hasNext is true until next returns that
 * value, and any later call to next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends FilterIteratorBase {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return value;
        } else {
            throw new NoSuchElementException();
        }
    }
}
