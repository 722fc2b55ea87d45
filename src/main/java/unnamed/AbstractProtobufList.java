package unnamed;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: a list is writable until makeImmutable freezes it, and every
 * change checks that first.
 */
public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    public boolean isMutable;

    protected AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        isMutable = false;
    }
}
