/*
 * Holds either an int and a long read from a buffer, or ID3-style header values. The
 * three-argument constructor also sets size to the frame size and timestamp to 0.
 */
package unnamed;

public final class FrameHeader {
    public final int size;
    public final long timestamp;

    /** An ID3 tag header's major version, frame area size and tag-level unsynchronization. */
    public int version;
    public int frameSize;
    public boolean unsynchronized;

    public FrameHeader(int i, long j) {
        this.size = i;
        this.timestamp = j;
    }

    public FrameHeader(int version, int frameSize, boolean unsynchronized) {
        this(frameSize, 0L);
        this.version = version;
        this.frameSize = frameSize;
        this.unsynchronized = unsynchronized;
    }

    public static FrameHeader read(BufferedExtractorInput provider, ByteReader buffer) {
        // Eight bytes are peeked into the start of the buffer's array. The position is then reset
        // to 0 so that the int and the long are read from the start.
        provider.peekFullyAllowEnd(buffer.data, 0, 8, false);
        buffer.setPosition(0);
        int content = buffer.readInt();
        long seconds = buffer.readLong();
        return new FrameHeader(content, seconds);
    }
}
