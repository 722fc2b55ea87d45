package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, the value type of bytes fields.
 */
public abstract class ByteSequence {
    public static final ByteArraySequence EMPTY = new ByteArraySequence(new byte[0], 0, 0);

    /** Cached hash code; 0 means not computed yet. */
    private int hash;

    /** Copies length bytes of source from offset. */
    public static ByteArraySequence copyFrom(byte[] source, int offset, int length) {
        checkRange(offset, offset + length, source.length);
        byte[] copy = Arrays.copyOfRange(source, offset, offset + length);
        return new ByteArraySequence(copy, 0, length);
    }

    public static ByteSequence fromBytes(byte[] source, int offset, int length) {
        return copyFrom(source, offset, length);
    }

    /** Shares the array without copying; the caller must not change it afterwards. */
    public static ByteArraySequence wrap(byte[] source, int offset, int length) {
        checkRange(offset, offset + length, source.length);
        return new ByteArraySequence(source, offset, length);
    }

    static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    "Range [" + start + ", " + end + ") out of bounds for size " + size);
        }
    }

    public abstract byte byteAt(int index);

    public abstract int size();

    public final int getLength() {
        return size();
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** Whether this is one flat run of bytes rather than a RopeNode joining two parts. */
    public boolean isLeaf() {
        return !(this instanceof RopeNode);
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[size()];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = byteAt(i);
        }
        return copy;
    }

    public final String toString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public final String toStringUtf8() {
        return toString(Charset.forName("UTF-8"));
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence) || ((ByteSequence) other).size() != size()) {
            return false;
        }
        ByteSequence that = (ByteSequence) other;
        for (int i = 0; i < size(); i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            h = size();
            for (int i = 0; i < size(); i++) {
                h = h * 31 + byteAt(i);
            }
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    @Override
    public String toString() {
        return String.format("<ByteSequence@%s size=%d>",
                Integer.toHexString(System.identityHashCode(this)), size());
    }
}
