/*
 * Presents an Iterable of ByteBuffers as one InputStream, reading each buffer from its own
 * position up to its limit without leaving that buffer's position changed. The constructor that
 * takes the iterable counts the buffers and loads the first one. Both read methods then index
 * either the backing array or, for direct buffers, raw memory at the buffer's address. Each read
 * advances position, and reaching a buffer's limit loads the next buffer; the stream ends once
 * bufferIndex equals bufferCount. A bulk read never crosses a buffer boundary, so it can return
 * fewer bytes than were asked for.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    /**
     * Offset of the current buffer's contents within array, added to position for array-backed
     * reads.
     */
    public int arrayOffset;
    public boolean isArrayBacked;
    /**
     * Base memory address of the current direct buffer; each byte read adds position to it.
     */
    public long address;
    public byte[] array;
    /**
     * Total number of buffers, counted in the constructor; bufferIndex reaching this value marks
     * the end of the stream.
     */
    public int bufferCount;
    public int bufferIndex;
    public ByteBuffer currentBuffer;
    /**
     * Supplies the buffers in order, and nextBuffer and nextBufferUnchecked each take one from it.
     */
    public Iterator iterator;
    // Both modes read the same way; they differ only in the helper used for direct buffers
    public final int mode;
    /**
     * Absolute index into the current buffer, starting at its position() and running up to its
     * limit().
     */
    public int position;

    /**
     * No buffers are loaded here, so bufferIndex and bufferCount both stay 0 and every read
     * returns -1.
     */
    public ByteBufferInputStream() {
        this.mode = 1;
    }

    @Override
    public final int read() {
        int byte_;
        int i = this.mode;
        // Mode 1 advances through consume and mode 0 through skipBytes, and both move on to the
        // next buffer in the same way.
        if (i != 0) {
            if (this.bufferIndex == this.bufferCount) {
                return -1;
            }
            if (this.isArrayBacked) {
                // Masking with 255 yields a value from 0 to 255, so a stored byte of -1 is not
                // mistaken for end of stream.
                byte_ = this.array[this.position + this.arrayOffset] & 255;
                consume(1);
            } else {
                byte_ = UnsafeUtil.accessor.getByte(this.address + this.position) & 255;
                consume(1);
            }
        } else if (this.bufferIndex == this.bufferCount) {
            return -1;
        } else {
            if (this.isArrayBacked) {
                byte_ = this.array[this.position + this.arrayOffset] & 255;
                skipBytes(1);
            } else {
                byte_ = UnsafeUtil.accessor.getByte(this.address + this.position) & 255;
                skipBytes(1);
            }
        }
        return byte_;
    }

    public ByteBufferInputStream(Iterable iterable) {
        this.mode = 0;
        this.iterator = iterable.iterator();
        this.bufferCount = 0;
        // A second iterator counts the buffers up front, so the end check only has to compare
        // bufferIndex with bufferCount.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ByteBuffer buffer = (ByteBuffer) it.next();
            this.bufferCount++;
        }
        // Starts at -1 because nextBuffer increments it first, which leaves 0 for the first
        // buffer.
        this.bufferIndex = -1;
        // With no buffers, an empty buffer is installed so currentBuffer is never null. Since
        // bufferIndex 0 then equals bufferCount 0, reads return -1.
        if (!nextBuffer()) {
            this.currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            this.bufferIndex = 0;
            this.position = 0;
            this.address = 0L;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        int i3 = this.mode;
        if (i3 != 0) {
            if (this.bufferIndex == this.bufferCount) {
                return -1;
            }
            int limit2 = this.currentBuffer.limit();
            int start = this.position;
            int remaining = limit2 - start;
            // Clamps to the bytes left in this buffer: with position 2, limit 10 and length 20,
            // only 8 bytes are copied and 8 is returned.
            if (length > remaining) {
                length = remaining;
            }
            if (this.isArrayBacked) {
                System.arraycopy(this.array, this.arrayOffset + start, bytes, offset, length);
                consume(length);
            } else {
                // The buffer's own position is saved, moved to the stream position for the bulk
                // get, then restored, so anyone holding the buffer sees it unchanged.
                int position = this.currentBuffer.position();
                this.currentBuffer.position(this.position);
                this.currentBuffer.get(bytes, offset, length);
                this.currentBuffer.position(position);
                consume(length);
            }
        } else if (this.bufferIndex == this.bufferCount) {
            return -1;
        } else {
            int limit3 = this.currentBuffer.limit();
            int start = this.position;
            int remaining = limit3 - start;
            if (length > remaining) {
                length = remaining;
            }
            if (this.isArrayBacked) {
                System.arraycopy(this.array, start + this.arrayOffset, bytes, offset, length);
                skipBytes(length);
            } else {
                int position2 = this.currentBuffer.position();
                Buffer positioned = ((Buffer) this.currentBuffer).position(this.position);
                ((ByteBuffer) positioned).get(bytes, offset, length);
                positioned.position(position2);
                skipBytes(length);
            }
        }
        // Returns the clamped count, which may be smaller than requested.
        return length;
    }

    /**
     * Moves to the next buffer and records how to read it. At the end it still bumps bufferIndex
     * up to bufferCount but keeps the old currentBuffer, which read does not touch after its end
     * check.
     */
    public final boolean nextBuffer() {
        this.bufferIndex++;
        if (!this.iterator.hasNext()) {
            return false;
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.iterator.next();
        this.currentBuffer = byteBuffer;
        // Reading starts at the buffer's current position, not at zero.
        this.position = byteBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.isArrayBacked = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.isArrayBacked = false;
            this.address = UnsafeUtil.addressOf(this.currentBuffer);
            this.array = null;
        }
        return true;
    }

    /**
     * Advances by count and loads the next buffer when the limit is reached exactly; callers keep
     * count within the current buffer.
     */
    public final void skipBytes(int count) {
        int newPosition = this.position + count;
        this.position = newPosition;
        if (newPosition == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    public final void consume(int count) {
        int newPosition = this.position + count;
        this.position = newPosition;
        if (newPosition == this.currentBuffer.limit()) {
            nextBufferUnchecked();
        }
    }

    public final boolean nextBufferUnchecked() {
        this.bufferIndex++;
        if (!this.iterator.hasNext()) {
            return false;
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.iterator.next();
        this.currentBuffer = byteBuffer;
        this.position = byteBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.isArrayBacked = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.isArrayBacked = false;
            this.address = UnsafeUtil.addressOf(this.currentBuffer);
            this.array = null;
        }
        return true;
    }
}
