package unnamed;

import com.google.protobuf.Internal;

import java.util.AbstractList;

/**
 * Base of ProtoList: writable until makeImmutable freezes it, and every change checks that first.
 */
public abstract class ProtoListBase extends AbstractList implements Internal.ProtobufList {
    private boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }
}
