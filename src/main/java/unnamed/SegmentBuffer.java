package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Bytes in memory, held in a circular list of segments that starts at head; size counts the
 * readable bytes. Moving bytes between two buffers hands whole segments over instead of copying.
 * Reading past the end throws EOFException undeclared, as the buffered sources here expect.
 */
public final class SegmentBuffer implements ByteSource, FrameSink {
    public DataSegment head;
    public long size;

    public boolean exhausted() {
        return this.size == 0L;
    }

    public void clear() {
        skip(this.size);
    }

    /** The tail segment, with room for at least minimumCapacity more bytes. */
    public DataSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > DataSegment.SIZE) {
            throw new IllegalArgumentException();
        }
        if (this.head == null) {
            DataSegment segment = new DataSegment();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        DataSegment tail = this.head.prev;
        if (tail.limit + minimumCapacity > DataSegment.SIZE || !tail.owner) {
            tail = tail.push(new DataSegment());
        }
        return tail;
    }

    private void require(long byteCount) {
        if (this.size < byteCount) {
            throw sneakyThrow(new EOFException());
        }
    }

    /** Drops the head segment once it has no readable bytes left. */
    private void releaseHead(DataSegment segment) {
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
        }
    }

    public void skip(long byteCount) {
        require(byteCount);
        while (byteCount > 0L) {
            DataSegment segment = this.head;
            int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            segment.pos += toSkip;
            releaseHead(segment);
        }
    }

    public byte getByte(long index) {
        RangeChecks.checkOffsetAndCount(this.size, index, 1L);
        DataSegment segment = this.head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + index)];
    }

    public byte readByte() {
        require(1L);
        DataSegment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        releaseHead(segment);
        return b;
    }

    public short readShort() {
        return (short) ((readByte() & 0xff) << 8 | (readByte() & 0xff));
    }

    public int readInt() {
        return (readShort() & 0xffff) << 16 | (readShort() & 0xffff);
    }

    /** Reads up to byteCount bytes into sink; -1 when this buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        RangeChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        DataSegment segment = this.head;
        if (segment == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        this.size -= toCopy;
        releaseHead(segment);
        return toCopy;
    }

    public int read(ByteBuffer sink) {
        DataSegment segment = this.head;
        if (segment == null) {
            return -1;
        }
        int toCopy = Math.min(sink.remaining(), segment.limit - segment.pos);
        sink.put(segment.data, segment.pos, toCopy);
        segment.pos += toCopy;
        this.size -= toCopy;
        releaseHead(segment);
        return toCopy;
    }

    public byte[] readBytes(long byteCount) {
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        require(byteCount);
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    public byte[] readAllBytes() {
        return readBytes(this.size);
    }

    public String readString(Charset charset) {
        return new String(readAllBytes(), charset);
    }

    /** The UTF-8 text before newline, which is dropped along with a CR just before it. */
    public String readLine(long newline) {
        if (newline > 0L && getByte(newline - 1L) == '\r') {
            String line = new String(readBytes(newline - 1L), StandardCharsets.UTF_8);
            skip(2L);
            return line;
        }
        String line = new String(readBytes(newline), StandardCharsets.UTF_8);
        skip(1L);
        return line;
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    @Override
    public long read(long byteCount, SegmentBuffer sink) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.size == 0L) {
            return -1L;
        }
        long moved = Math.min(byteCount, this.size);
        sink.write(moved, this);
        return moved;
    }

    /** Reads source to its end into this buffer; returns the count of bytes read. */
    public long writeAll(ByteSource source) {
        long total = 0L;
        for (long read; (read = source.read(DataSegment.SIZE, this)) != -1L; ) {
            total += read;
        }
        return total;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    @Override
    public void write(long byteCount, SegmentBuffer source) {
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            DataSegment segment = source.head;
            if (byteCount < segment.limit - segment.pos) {
                DataSegment tail = this.head != null ? this.head.prev : null;
                if (tail != null && tail.owner
                        && byteCount + tail.limit - (tail.shared ? 0 : tail.pos) <= DataSegment.SIZE) {
                    segment.writeTo(tail, (int) byteCount);
                    source.size -= byteCount;
                    this.size += byteCount;
                    return;
                }
                source.head = segment.split((int) byteCount);
                segment = source.head;
            }
            long segmentSize = segment.limit - segment.pos;
            source.head = segment.pop();
            if (this.head == null) {
                segment.next = segment;
                segment.prev = segment;
                this.head = segment;
            } else {
                this.head.prev.push(segment).compact();
            }
            source.size -= segmentSize;
            this.size += segmentSize;
            byteCount -= segmentSize;
        }
    }

    public SegmentBuffer write(byte[] source, int offset, int byteCount) {
        RangeChecks.checkOffsetAndCount(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            DataSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, DataSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    /** Appends value in lower-case hex digits, as a chunk-size line starts. */
    public SegmentBuffer reserve(long value) {
        return writeUtf8(Long.toHexString(value));
    }

    /** Appends the first byteCount bytes of source. */
    public SegmentBuffer write(int byteCount, byte[] source) {
        return write(source, 0, byteCount);
    }

    @Override
    public SegmentBuffer write(byte[] source) {
        return write(source, 0, source.length);
    }

    @Override
    public SegmentBuffer writeByte(int b) {
        DataSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    @Override
    public SegmentBuffer writeInt(int i) {
        return writeByte(i >>> 24).writeByte(i >>> 16).writeByte(i >>> 8).writeByte(i);
    }

    @Override
    public SegmentBuffer writeUtf8(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A buffer keeps everything it is given, so there is nothing to emit or flush. */
    @Override
    public void emitCompleteSegments() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
