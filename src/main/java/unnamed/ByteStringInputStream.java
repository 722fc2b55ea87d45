/*
 * Reads a protobuf byte string that is stored as a sequence of pieces, exposing it as an
 * InputStream. A piece iterator supplies the pieces; currentPiece and currentPieceOffset hold the
 * read position, and totalBytesRead counts bytes in pieces already passed, so the absolute
 * position is their sum. readBytes is the one copy loop used by read, skip and reset, and
 * advanceCurrentPiece moves on only once the current piece is used up. mark stores the absolute
 * position, and reset rewinds to the start and skips forward to it.
 */
package unnamed;

import com.google.protobuf.LiteralByteString;
import com.google.protobuf.q;

import java.io.InputStream;

public final class ByteStringInputStream extends InputStream {
    public final q rope;
    public PieceIterator pieceIterator;
    public LiteralByteString currentPiece;
    public int currentPieceSize;
    public int currentPieceOffset;
    public int totalBytesRead;
    /**
     * Absolute position saved by mark; it starts at 0, so reset without an earlier mark rewinds to
     * the start. The readLimit is ignored because reset can always replay from the first piece.
     */
    public int mark;

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.mark = this.totalBytesRead + this.currentPieceOffset;
    }

    public ByteStringInputStream(q rope) {
        this.rope = rope;
        this.pieceIterator = new PieceIterator(rope);
        // The first piece is taken at once, so both the constructor and reset expect the iterator
        // to yield at least one piece.
        this.currentPiece = this.pieceIterator.nextPiece();
        this.currentPieceSize = this.currentPiece.size();
        this.currentPieceOffset = 0;
        this.totalBytesRead = 0;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Total length minus the absolute position: with pieces of 4 and 6 bytes and 5 bytes read,
        // totalBytesRead is 4 and the offset 1, leaving 10 - 5 = 5.
        return this.rope.f - (this.totalBytesRead + this.currentPieceOffset);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) {
        buffer.getClass();
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        int bytesRead = readBytes(buffer, offset, length);
        if (bytesRead == 0) {
            // A zero count gives 0 only for a zero-length request while bytes remain; in every
            // other case zero bytes means end of stream and -1.
            return (length <= 0 && this.rope.f - (this.totalBytesRead + this.currentPieceOffset) != 0) ? bytesRead : -1;
        }
        return bytesRead;
    }

    @Override // java.io.InputStream
    public final int read() {
        // Advancing first lets a read that comes right after a piece's last byte continue in the
        // next piece.
        advanceCurrentPiece();
        LiteralByteString piece = this.currentPiece;
        if (piece == null) {
            return -1;
        }
        int i = this.currentPieceOffset;
        this.currentPieceOffset = i + 1;
        return piece.byteAt(i) & 255;
    }

    @Override // java.io.InputStream
    public final long skip(long byteCount) {
        if (byteCount < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Counts above Integer.MAX_VALUE are clamped because readBytes takes an int; the return
        // value is the number actually skipped, which is less at the end of data.
        if (byteCount > 2147483647L) {
            byteCount = 2147483647L;
        }
        return readBytes(null, 0, (int) byteCount);
    }

    // A null buffer only advances the position, as used by skip and reset.
    public final int readBytes(byte[] buffer, int offset, int length) {
        int remaining = length;
        while (remaining > 0) {
            advanceCurrentPiece();
            if (this.currentPiece == null) {
                break;
            }
            // Each pass copies at most what is left in the current piece: with 3 bytes left and 5
            // wanted, 3 are taken and the remaining 2 come from the next piece.
            int count = Math.min(this.currentPieceSize - this.currentPieceOffset, remaining);
            if (buffer != null) {
                this.currentPiece.copyTo(buffer, this.currentPieceOffset, offset, count);
                offset += count;
            }
            this.currentPieceOffset += count;
            remaining -= count;
        }
        return length - remaining;
    }

    public final void advanceCurrentPiece() {
        // Moves on only when the offset has reached exactly the piece size; once currentPiece is
        // null the stream stays at its end.
        if (this.currentPiece == null || this.currentPieceOffset != this.currentPieceSize) {
            return;
        }
        // The finished piece's size is folded into totalBytesRead before the offset drops to 0,
        // which keeps the absolute position unchanged across the switch.
        this.totalBytesRead += this.currentPieceSize;
        this.currentPieceOffset = 0;
        if (this.pieceIterator.hasNext()) {
            LiteralByteString nextPiece = this.pieceIterator.nextPiece();
            this.currentPiece = nextPiece;
            this.currentPieceSize = nextPiece.size();
        } else {
            this.currentPiece = null;
            this.currentPieceSize = 0;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        // A fresh iterator restarts at the first piece; the null-buffer readBytes then walks
        // forward to the marked position without copying.
        PieceIterator pieceIterator = new PieceIterator(this.rope);
        this.pieceIterator = pieceIterator;
        LiteralByteString firstPiece = pieceIterator.nextPiece();
        this.currentPiece = firstPiece;
        this.currentPieceSize = firstPiece.size();
        this.currentPieceOffset = 0;
        this.totalBytesRead = 0;
        readBytes(null, 0, this.mark);
    }
}
