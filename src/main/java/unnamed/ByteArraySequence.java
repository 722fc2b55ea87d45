package unnamed;

/**
 * A ByteSequence over length bytes of an array, starting at offset.
 */
public final class ByteArraySequence extends ByteSequence {
    private final byte[] bytes;
    private final int offset;
    private final int length;

    public ByteArraySequence(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public ByteArraySequence(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public byte[] toByteArray() {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }
}
