/*
 * Walks a rope's bytes by chaining the iterators of its pieces in order; current is null once no
 * piece is left, which is what hasNext reports.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.NoSuchElementException;

public final class RopeByteIterator extends AbstractByteIterator {
   public final PieceIterator pieces;
   public ByteString.ByteIterator current;

   public RopeByteIterator(com.google.protobuf.q rope) {
      this.pieces = new PieceIterator(rope);
      this.current = this.nextChunkIterator();
   }

   public final ByteString.ByteIterator nextChunkIterator() {
      PieceIterator pieces = this.pieces;
      return pieces.hasNext() ? pieces.nextPiece().iterator() : null;
   }

   @Override
   public final boolean hasNext() {
      ByteString.ByteIterator c = this.current;
      return c != null;
   }

   @Override
   public final byte nextByte() {
      ByteString.ByteIterator c = this.current;
      if (c == null) throw new NoSuchElementException();

      byte b = c.nextByte();
      // Moving on as soon as a piece runs dry keeps hasNext correct right after its final byte.
      if (!this.current.hasNext()) this.current = nextChunkIterator();

      return b;
   }
}
