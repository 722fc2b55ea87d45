package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte array read front to back: multi-byte values are big-endian unless the method name says
 * otherwise. Bytes from position up to limit are the ones left to read.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = new byte[0];
    }

    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteReader(byte[] data) {
        this(data.length, data);
    }

    public ByteReader(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the reader for limit bytes, taking a bigger array if the current one is too small. */
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void resize(int limit) {
        reset(limit);
    }

    public void setData(int limit, byte[] data) {
        reset(limit, data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int remaining() {
        return bytesLeft();
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public byte readByte() {
        return data[position++];
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUInt16() {
        return readUnsignedShort();
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedInt24();
    }

    /** Grows data to at least capacity bytes, keeping its content. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    /** Reads four bytes of which only the low 7 bits each count, as in ID3 tag sizes. */
    public int readSynchsafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Reads a big-endian unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + (value & 0xFFFFFFFFL));
        }
        return value;
    }

    public long readLong() {
        return (readInt() & 0xFFFFFFFFL) << 32 | (readInt() & 0xFFFFFFFFL);
    }

    public int readIntLe() {
        return readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16 | readUnsignedByte() << 24;
    }

    /** Reads a little-endian unsigned int that must fit in an int. */
    public int readUnsignedIntLe() {
        int value = readIntLe();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + (value & 0xFFFFFFFFL));
        }
        return value;
    }

    /** Reads an unsigned varint: 7 bits a byte, low group first, high bit set on all but the last. */
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = readUnsignedByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("Varint too long");
    }

    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    /**
     * Reads a byte order mark if there is one and returns its charset (UTF-8, UTF-16BE or
     * UTF-16LE), or returns null and reads nothing.
     */
    public Charset readCharset() {
        int left = bytesLeft();
        if (left >= 3 && (data[position] & 255) == 0xEF && (data[position + 1] & 255) == 0xBB
                && (data[position + 2] & 255) == 0xBF) {
            position += 3;
            return StandardCharsets.UTF_8;
        }
        if (left >= 2) {
            int first = data[position] & 255;
            int second = data[position + 1] & 255;
            if (first == 0xFE && second == 0xFF) {
                position += 2;
                return StandardCharsets.UTF_16BE;
            }
            if (first == 0xFF && second == 0xFE) {
                position += 2;
                return StandardCharsets.UTF_16LE;
            }
        }
        return null;
    }

    public Charset getCharset() {
        return readCharset();
    }

    /**
     * Reads a line ended by \n, \r or \r\n (the terminator is read but not returned), or returns
     * null when no bytes are left. UTF-16 text is scanned two bytes at a time.
     */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        int unit = charset.equals(StandardCharsets.UTF_16BE) || charset.equals(StandardCharsets.UTF_16LE)
                || charset.equals(StandardCharsets.UTF_16) ? 2 : 1;
        int end = position;
        while (end + unit <= limit && !isLineBreak(end, unit, charset)) {
            end += unit;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        if (position + unit <= limit && charAt(position, unit, charset) == '\r') {
            position += unit;
        }
        if (position + unit <= limit && charAt(position, unit, charset) == '\n') {
            position += unit;
        }
        if (end + unit > limit) {
            position = limit;
        }
        return line;
    }

    private boolean isLineBreak(int index, int unit, Charset charset) {
        int c = charAt(index, unit, charset);
        return c == '\n' || c == '\r';
    }

    private int charAt(int index, int unit, Charset charset) {
        if (unit == 1) {
            return data[index] & 255;
        }
        return charset.equals(StandardCharsets.UTF_16LE)
                ? (data[index] & 255) | (data[index + 1] & 255) << 8
                : (data[index] & 255) << 8 | (data[index + 1] & 255);
    }
}
