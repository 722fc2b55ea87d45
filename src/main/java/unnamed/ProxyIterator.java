package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items of a ProxyIterable's delegate for which its transform answers include
 * (Boolean.TRUE or FALSE), skipping the rest.
 */
public final class ProxyIterator implements Iterator {
    public final ProxyIterable owner;
    public final Iterator source;
    private Object nextItem;
    /** -1 unknown, 0 done, 1 nextItem is ready. */
    private int nextState = -1;

    public ProxyIterator(ProxyIterable owner) {
        this.owner = owner;
        this.source = owner.delegate.iterator();
    }

    private void calcNext() {
        while (this.source.hasNext()) {
            Object item = this.source.next();
            if (((Boolean) this.owner.transform.invoke(item)).booleanValue() == this.owner.include) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
