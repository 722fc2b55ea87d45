package unnamed;

import com.google.protobuf.ByteString;

/** A byte iterator whose boxed next is nextByte; removal is not supported. */
public abstract class AbstractByteIterator implements ByteString.ByteIterator {
    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
