/*
 * Reads a DataSource forward while letting callers peek ahead without consuming bytes. Peeked
 * bytes sit at the start of buffer, bufferedLength counts them, and readPosition is the peek
 * cursor measured from position. Reads drain that buffer first and compact it, which also sends
 * the peek cursor back to position, before they go to the source. Every source access goes through
 * readFromSource.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements PeekableInput {

    /**
     * Scratch size for skipped bytes, so one skip read asks for at most this many.
     */
    private static final int PEEK_FULLY_FAILURE_BUFFER_LENGTH = 4096;
    /**
     * Spare room above which compactBuffer shrinks the array; growth never exceeds the required
     * length by more than this.
     */
    private static final int COMPACT_THESHOLD_LENGTH = 524288;
    private static final int BUFFER_LENGTH_INCREMENT = 65536;
    public final DataSource dataSource;
    public final long streamLength;
    public final byte[] peekBuffer;
    public long position;
    /**
     * Peek cursor: an offset into buffer, relative to position.
     */
    public int readPosition;
    /**
     * Valid bytes held in buffer from index 0; the first of them is the byte at position.
     */
    public int bufferedLength;
    public byte[] buffer;

    static {
        ModuleRegistry.register(StringDecoder.decode(-222401996519477L));
    }

    public BufferedExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = length;
        this.buffer = new byte[65536];
        this.peekBuffer = new byte[4096];
    }

    @Override
    public final void skipFully(int length) {
        this.skipInternal(length);
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) {
        this.readFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public final void peekFully(byte[] target, int offset, int length) {
        this.peekFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public final boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Returns false only when nothing was read and allowEndOfInput is set; running out after
        // some bytes throws EOFException.
        int bytesRead;
        if (this.bufferedLength == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(this.bufferedLength, length);
            System.arraycopy(this.buffer, 0, target, offset, bytesRead);
            this.compactBuffer(bytesRead);
        }
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = this.readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        if (bytesRead != -1) {
            this.position += bytesRead;
        }
        return bytesRead != -1;
    }

    @Override
    public final boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!this.ensureAvailable(length, allowEndOfInput)) {
            return false;
        }
        // ensureAvailable has already advanced readPosition past these bytes, so they start at
        // readPosition - length. Each peek therefore moves the peek position forward.
        System.arraycopy(this.buffer, this.readPosition - length, target, offset, length);
        return true;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final long getPeekPosition() {
        return this.position + (long) this.readPosition;
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        int bytesRead = 0;
        if (this.bufferedLength != 0) {
            int sliceLength = Math.min(this.bufferedLength, length);
            System.arraycopy(this.buffer, 0, target, offset, sliceLength);
            this.compactBuffer(sliceLength);
            bytesRead = sliceLength;
        }
        // The source is touched only when nothing was buffered. A call thus returns either
        // buffered bytes or one source read, possibly short, and -1 at end of input.
        if (bytesRead == 0) {
            bytesRead = this.readFromSource(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            this.position += bytesRead;
        }
        return bytesRead;
    }

    /**
     * Copies up to length bytes from the peek cursor and advances the cursor, doing one source
     * read into buffer when nothing lies past it. position is unchanged, and -1 means end of
     * input.
     */
    public final int readBuffered(byte[] target, int offset, int length) {
        this.ensureCapacity(length);
        int bufferedSlice = this.bufferedLength - this.readPosition;
        int bytesRead;
        if (bufferedSlice == 0) {
            bytesRead = this.readFromSource(this.buffer, this.readPosition, length, 0, true);
            if (bytesRead == -1) {
                return -1;
            } else {
                this.bufferedLength += bytesRead;
            }
        } else {
            bytesRead = Math.min(length, bufferedSlice);
        }
        System.arraycopy(this.buffer, this.readPosition, target, offset, bytesRead);
        this.readPosition += bytesRead;
        return bytesRead;
    }

    /**
     * Returns false only when no byte lies past the cursor as the source ends and allowEndOfInput
     * is set; otherwise a short source throws EOFException.
     */
    public final boolean ensureAvailable(int length, boolean allowEndOfInput) {
        this.ensureCapacity(length);
        int bufferedSlice = this.bufferedLength - this.readPosition;
        while (bufferedSlice < length) {
            // Using bufferedSlice as the running count makes the source append after the held
            // bytes and ask only for the shortfall.
            bufferedSlice = this.readFromSource(this.buffer, this.readPosition, length, bufferedSlice, allowEndOfInput);
            if (bufferedSlice == -1) {
                return false;
            }
            this.bufferedLength = this.readPosition + bufferedSlice;
        }
        this.readPosition += length;
        return true;
    }

    @Override
    public final void advancePeekPosition(int length) {
        this.ensureAvailable(length, false);
    }

    @Override
    public final void resetPeekPosition() {
        this.readPosition = 0;
    }

    @Override
    public final long getLength() {
        return this.streamLength;
    }

    public final void skipInternal(int length) {
        int skipped = Math.min(this.bufferedLength, length);
        this.compactBuffer(skipped);
        // Reads the rest into the scratch buffer in chunks of at most 4096 bytes
        while (skipped < length && skipped != -1) {
            int expected = Math.min(length, skipped + PEEK_FULLY_FAILURE_BUFFER_LENGTH);
            // The offset -skipped cancels the count that readFromSource adds, so each chunk lands
            // at index 0. Skipping 10000 unbuffered bytes asks for 4096, 4096, then 1808.
            skipped = this.readFromSource(this.peekBuffer, -skipped, expected, skipped, false);
        }
        if (skipped != -1) {
            this.position += (long) skipped;
        }
    }

    /**
     * Reads once into target at offset + bytesRead for length - bytesRead bytes and returns the
     * new total. Thread.interrupted clears the flag while InterruptedIOException is raised. End of
     * input gives -1 only if bytesRead is 0 and allowEndOfInput is set; otherwise it throws
     * EOFException. Every exception propagates unchecked.
     */
    public final int readFromSource(byte[] target, int offset, int length, int bytesRead, boolean allowEndOfInput) {
        try {

            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            } else {
                int read = this.dataSource.read(target, offset + bytesRead, length - bytesRead);
                if (read == -1) {
                    if (bytesRead != 0 || !allowEndOfInput) {
                        throw new EOFException();
                    } else {
                        return -1;
                    }
                } else {
                    return bytesRead + read;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public final void ensureCapacity(int length) {
        int requiredLength = this.readPosition + length;
        if (requiredLength > this.buffer.length) {
            // For example, a 65536-byte array that needs 100000 becomes max(165536, min(131072,
            // 624288)) = 165536 bytes.
            int i = Math.min(this.buffer.length + this.buffer.length, requiredLength + COMPACT_THESHOLD_LENGTH);
            int newBufferLength = Math.max(requiredLength + BUFFER_LENGTH_INCREMENT, i);
            this.buffer = Arrays.copyOf(this.buffer, newBufferLength);
        }
    }

    /**
     * Drops the first length bytes, shifts the rest to index 0 and resets the peek cursor. With
     * too much spare room it moves them to a new array of bufferedLength + 65536: 1000000 bytes
     * holding 10000 become 75536.
     */
    public final void compactBuffer(int length) {
        this.bufferedLength -= length;
        this.readPosition = 0;
        byte[] adjustedBuffer = this.buffer;
        if (this.bufferedLength < this.buffer.length - COMPACT_THESHOLD_LENGTH) {
            int newBufferLength = this.bufferedLength + BUFFER_LENGTH_INCREMENT;
            adjustedBuffer = new byte[newBufferLength];
        }
        System.arraycopy(this.buffer, length, adjustedBuffer, 0, this.bufferedLength);
        this.buffer = adjustedBuffer;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
