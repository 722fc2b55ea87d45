package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.LiteralByteString;
import com.google.protobuf.q;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/** Walks the pieces of a rope byte string from left to right. */
public final class PieceIterator {
    private final ArrayDeque<ByteString> pending = new ArrayDeque<>();

    public PieceIterator(q rope) {
        pending.add(rope.left);
        pending.add(rope.right);
    }

    public boolean hasNext() {
        return !pending.isEmpty();
    }

    public LiteralByteString nextPiece() {
        if (pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        ByteString piece = pending.poll();
        while (piece instanceof q) {
            pending.push(((q) piece).right);
            piece = ((q) piece).left;
        }
        return (LiteralByteString) piece;
    }
}
