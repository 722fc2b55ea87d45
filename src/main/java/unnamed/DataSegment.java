package unnamed;

/**
 * One block of a SegmentBuffer: bytes from pos up to limit of data are readable, limit up to 8192
 * is free. Segments form a circular list through next and prev. A shared segment's data is also
 * seen by another segment, so only its owner may write into it.
 */
public final class DataSegment {
    public static final int SIZE = 8192;
    /** Below this many bytes a split copies instead of sharing. */
    public static final int SHARE_MINIMUM = 1024;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public DataSegment next;
    public DataSegment prev;

    public DataSegment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public DataSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** A segment that shares this one's bytes; neither may then be written beyond limit. */
    public DataSegment sharedCopy() {
        this.shared = true;
        return new DataSegment(this.data, this.pos, this.limit, true, false);
    }

    /** Takes this segment out of its list; returns the next one, or null when it was alone. */
    public DataSegment pop() {
        DataSegment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /** Inserts segment after this one and returns it. */
    public DataSegment push(DataSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /** Splits off the first byteCount readable bytes into a new segment placed before this one. */
    public DataSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        DataSegment prefix;
        if (byteCount >= SHARE_MINIMUM) {
            prefix = sharedCopy();
        } else {
            prefix = new DataSegment();
            System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
        }
        prefix.limit = prefix.pos + byteCount;
        this.pos += byteCount;
        this.prev.push(prefix);
        return prefix;
    }

    /** Moves this segment's bytes into the one before it when they fit, then drops this one. */
    public void compact() {
        if (this.prev == this) {
            throw new IllegalStateException();
        }
        if (!this.prev.owner) {
            return;
        }
        int byteCount = this.limit - this.pos;
        int available = SIZE - this.prev.limit + (this.prev.shared ? 0 : this.prev.pos);
        if (byteCount > available) {
            return;
        }
        writeTo(this.prev, byteCount);
        pop();
    }

    /** Moves byteCount readable bytes into sink. */
    public void writeTo(DataSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared || sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
