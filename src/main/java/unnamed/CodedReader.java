package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads protocol buffer values from encoded bytes (see ByteArrayReader). The stream cipher of
 * AeadWrapper is made under this type too: it gives key stream blocks from initialCounter on;
 * a plain reader has none.
 */
public abstract class CodedReader {
    public int initialCounter;

    /** A reader over length bytes of buffer from offset. */
    public static CodedReader create(byte[] buffer, int offset, int length, boolean immutable) {
        return new ByteArrayReader(buffer, offset, length);
    }

    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readInt32();

    public abstract int readFixed32();

    public abstract int readUInt32();

    public abstract int readSFixed32();

    public abstract int readSInt32();

    public abstract long readInt64();

    public abstract long readFixed64();

    public abstract int getTotalBytesRead();

    public abstract int readTag();

    public abstract void checkLastTagWas() throws InvalidMessageException;

    public abstract boolean isAtEnd();

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readSFixed64();

    public abstract long readSInt64();

    public abstract boolean readBool();

    public abstract int readEnum();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract ByteArraySequence readBytes();

    public abstract int pushLimit(int byteLimit) throws InvalidMessageException;

    public abstract void popLimit(int limit);

    public final long readVarint64() {
        return readInt64();
    }

    /** The key stream block for counter and nonce. */
    public ByteBuffer keyStreamBlock(int counter, byte[] nonce) {
        throw new UnsupportedOperationException();
    }

    public int nonceSize() {
        throw new UnsupportedOperationException();
    }
}
