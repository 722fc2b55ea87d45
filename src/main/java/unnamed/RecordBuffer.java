package unnamed;

import java.nio.ByteBuffer;

/** Byte source that records are read from; reads advance the buffer's position. */
public class RecordBuffer {
    public final Object buffer;

    public RecordBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public final long getPosition() {
        return ((ByteBuffer) this.buffer).position();
    }

    /** Where the next record starts: the position after the last read. */
    public final long nextPosition() {
        return ((ByteBuffer) this.buffer).position();
    }

    @Override
    public String toString() {
        return String.valueOf(this.buffer);
    }
}
