/*
 * A streaming gzip decoder over a byte source. read walks a four-step state machine: 0 for the
 * header, 1 for the body, 2 for the trailer and 3 for done. The header is parsed and its optional
 * fields skipped. The deflate body is then inflated through inflaterSource into the sink while a
 * shared CRC32 accumulates the output, and the trailer's CRC and size are checked against that CRC
 * and the inflater's byte count. Every exception thrown inside read is rethrown unchanged through
 * an unchecked path.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

public final class GzipSource implements Source {
    /**
     * Only ever advances: 0 before the header, 1 while inflating, 2 at the trailer, 3 once the
     * trailer is verified.
     */
    public int state;
    public final RealBufferedSource source;
    public final InflaterSource inflaterSource;
    public final CRC32 crc;
    public final Inflater inflater;

    public GzipSource(ByteSource source) {
        if (source == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-5241135706404917L));
        }
        this.state = 0;
        this.crc = new CRC32();
        // nowrap is true because gzip carries a raw deflate stream. The gzip header and trailer
        // are parsed here, not by the Inflater.
        this.inflater = new Inflater(true);
        Logger logger = LogHolder.logger;
        // The header parser and inflaterSource share this one buffered source, so header bytes
        // consumed here are gone before inflation starts.
        RealBufferedSource bufferedSource = new RealBufferedSource(source);
        this.source = bufferedSource;
        this.inflaterSource = new InflaterSource(bufferedSource, this.inflater);
    }

    /**
     * Throws with a message formatted from the name, the actual value and the expected value, in
     * that order.
     */
    public static void checkEqual(String name, int expected, int actual) throws IOException {
        if (actual != expected) {
            throw new IOException(String.format(StringDecoder.decode(-5240989677516853L), name, Integer.valueOf(actual), Integer.valueOf(expected)));
        }
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override // unnamed.Source
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            if (this.state == 0) {
                // The fixed gzip header is 10 bytes. The flag byte at offset 3 marks the optional
                // parts: bit 1 for the header CRC, bit 2 for extra, bit 3 for name and bit 4 for
                // comment.
                this.source.require(10L);
                SegmentBuffer buffer = this.source.buffer;
                byte flags = buffer.getByte(3L);
                boolean headerCrc = ((flags >> 1) & 1) == 1;
                if (headerCrc) {
                    // The CRC is taken from the buffer's start before those bytes are consumed,
                    // because updateCrc reads relative to the buffer head.
                    updateCrc(buffer, 0L, 10L);
                }
                // readShort reads big-endian, so the magic bytes 1f 8b arrive as 0x1f8b, which is
                // 8075.
                checkEqual(StringDecoder.decode(-5240890893269045L), 8075, this.source.readShort());
                // Skips the remaining 8 fixed bytes: method, flags, modification time, extra flags
                // and OS.
                this.source.skip(8L);
                if (((flags >> 2) & 1) == 1) {
                    this.source.require(2L);
                    if (headerCrc) {
                        updateCrc(buffer, 0L, 2L);
                    }
                    short rawExtraLength = buffer.readShort();
                    Charset charset = ByteOrderUtil.DEFAULT_CHARSET;
                    // the extra field length is stored little-endian
                    long extraLength = (short) (((rawExtraLength & 255) << 8) | ((rawExtraLength & 65280) >>> 8));
                    // For example, bytes 05 00 are read big-endian as 0x0500 and swapped to 5, so
                    // 5 extra bytes are required, added to the CRC and skipped.
                    this.source.require(extraLength);
                    if (headerCrc) {
                        updateCrc(buffer, 0L, extraLength);
                    }
                    this.source.skip(extraLength);
                }
                if (((flags >> 3) & 1) == 1) {
                    // The name field ends at a zero byte. index + 1 includes that terminator, and
                    // no terminator before the source ends raises EOFException.
                    long index = this.source.indexOf((byte) 0, 0L, Long.MAX_VALUE);
                    if (index == -1) {
                        throw new EOFException();
                    }
                    if (headerCrc) {
                        updateCrc(buffer, 0L, index + 1);
                    }
                    this.source.skip(index + 1);
                }
                // The comment field is terminated and skipped the same way as the name.
                if (((flags >> 4) & 1) == 1) {
                    long index = this.source.indexOf((byte) 0, 0L, Long.MAX_VALUE);
                    if (index == -1) {
                        throw new EOFException();
                    }
                    if (headerCrc) {
                        updateCrc(buffer, 0L, index + 1);
                    }
                    this.source.skip(index + 1);
                }
                if (headerCrc) {
                    String name = StringDecoder.decode(-5240920958040117L);
                    this.source.require(2L);
                    short rawHeaderCrc = buffer.readShort();
                    Charset charset = ByteOrderUtil.DEFAULT_CHARSET;
                    // The stored header CRC is compared with the low 16 bits of the CRC32 over the
                    // header bytes. The CRC is then reset so the body starts from a fresh
                    // checksum.
                    short expectedCrc = (short) (((rawHeaderCrc & 255) << 8) | ((rawHeaderCrc & 65280) >>> 8));
                    checkEqual(name, expectedCrc, (short) ((int) this.crc.getValue()));
                    this.crc.reset();
                }
                this.state = 1;
            }
            if (this.state == 1) {
                // The sink size is remembered before inflating, so updateCrc covers only the bytes
                // this call appended.
                long offset = sink.size;
                // A zero byteCount returns 0 without touching the inflater.
                if (byteCount == 0L) {
                    return 0L;
                }
                long read = this.inflaterSource.read(byteCount, sink);
                if (read != -1) {
                    updateCrc(sink, offset, read);
                    return read;
                }
                // A -1 from the inflater means the deflate stream ended. Control falls through to
                // the trailer within the same call.
                this.state = 2;
            }
            if (this.state == 2) {
                String crcName = StringDecoder.decode(-5240946727843893L);
                this.source.require(4L);
                SegmentBuffer buffer = this.source.buffer;
                int rawCrc = buffer.readInt();
                Charset charset = ByteOrderUtil.DEFAULT_CHARSET;
                // the trailer values are stored little-endian
                checkEqual(crcName, (rawCrc & 255) << 24 | ((rawCrc & ~0xffffff) >>> 24 | (rawCrc & 0xff0000) >>> 8 | (rawCrc & 0xff00) << 8),
                        (int) this.crc.getValue());
                // The size is compared with getBytesWritten truncated to an int, that is, the
                // inflated length modulo 2^32.
                String sizeName = StringDecoder.decode(-5240963907713077L);
                this.source.require(4L);
                int rawSize = buffer.readInt();
                checkEqual(sizeName, (rawSize & 255) << 24 | ((rawSize & ~0xffffff) >>> 24 | (rawSize & 0xff0000) >>> 8 | (rawSize & 0xff00) << 8),
                        (int) this.inflater.getBytesWritten());
                // State 3 is set before the exhaustion check. Any bytes left after the trailer
                // raise IOException, and later calls just return -1.
                this.state = 3;
                if (!this.source.exhausted()) {
                    throw new IOException(StringDecoder.decode(-5241268850391093L));
                }
            }
            return -1L;
        } catch (Throwable thrown) {
            // Failures, including the IOExceptions above, reach the caller with their original
            // type even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Source, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closing is delegated to inflaterSource, which wraps the same buffered source.
        this.inflaterSource.close();
    }

    /**
     * The first loop skips whole segments until the offset falls inside one. The second loop feeds
     * the CRC segment by segment, resetting the offset to 0 after the first. For example, with
     * segments of 4 and 6 bytes, offset 5 and count 3, the first segment is skipped, the offset
     * becomes 1, and 3 bytes are read from pos + 1 of the second. The buffer must hold at least
     * offset + byteCount bytes.
     */
    public final void updateCrc(SegmentBuffer buffer, long offset, long byteCount) {
        DataSegment segment = buffer.head;
        while (true) {
            int limit = segment.limit;
            int pos = segment.pos;
            if (offset < limit - pos) {
                break;
            }
            offset -= limit - pos;
            segment = segment.next;
        }
        while (byteCount > 0) {
            int start = (int) (segment.pos + offset);
            int min = (int) Math.min(segment.limit - start, byteCount);
            this.crc.update(segment.data, start, min);
            byteCount -= min;
            segment = segment.next;
            offset = 0;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
