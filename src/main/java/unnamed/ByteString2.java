/*
 * Wraps a byte array as a value with conversions to and from hex, base64 and UTF-8, byte-wise
 * ordering and equality, and a debug string. The factory methods of and decodeHex always build a
 * fresh array, while the constructor keeps the array it is given, so whoever calls the constructor
 * must not change that array afterwards. The hash code and the UTF-8 string are computed on first
 * use and cached in transient fields, which start empty again after deserialization. equals,
 * startsWith and compareTo all read the data array through rangeEquals or getByte.
 */
package unnamed;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class ByteString2 implements Serializable, Comparable {
    /**
     * Lowercase digits, so hex() output is always lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final ByteString2 EMPTY = of(new byte[0]);
    public final byte[] data;
    /**
     * Zero means not yet computed, so data whose hash really is zero is rehashed on every call.
     */
    public transient int hashCode;
    /**
     * Cached decoded text, null until utf8Value runs or encodeUtf8 seeds it.
     */
    public transient String utf8;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    /**
     * Decodes two characters into each byte and accepts either letter case. An odd length is
     * rejected before any decoding, and a non-hex character throws from decodeHexDigit.
     */
    public static ByteString2 decodeHex(String s) {
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException(StringDecoder.decode(-5236518616561717L) + s);
        }
        int len = s.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; ++i) {
            // Example: for "ab", 'a' gives 10, and shifting gives 160, which casts to byte -96.
            // The next line adds 11 to get -85, which is the byte 0xab.
            bytes[i] = (byte) (decodeHexDigit(s.charAt(i * 2)) << 4);
            bytes[i] = (byte) (decodeHexDigit(s.charAt(i * 2 + 1)) + bytes[i]);
        }
        return of(bytes);
    }

    /**
     * Maps one hex character to 0..15. Anything outside 0-9, a-f and A-F throws
     * IllegalArgumentException with the character appended.
     */
    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException(StringDecoder.decode(-5236621695776821L) + c);
    }

    /**
     * Null input throws. Otherwise the string is stored as the cache, so a later utf8Value returns
     * this same String instead of decoding again.
     */
    public static ByteString2 encodeUtf8(String s) {
        if (s == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-5235934501009461L));
        }
        ByteString2 byteString = new ByteString2(s.getBytes(SocketUtil.UTF_8));
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * Clones the given array, so later changes to the caller's array do not reach the result. Null
     * throws.
     */
    public static ByteString2 of(byte... data) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-5236316753098805L));
        }
        return new ByteString2(data.clone());
    }

    /**
     * Turns every three input bytes into four output bytes, each looked up in AudioUtil.BASE64_MAP
     * by a six-bit index taken from the input bits.
     */
    public String base64() {
        byte[] map = AudioUtil.BASE64_MAP;
        byte[] data = this.data;
        int length = data.length;
        // Rounds up to whole groups of four: 4 input bytes give ((4+2)/3)*4 = 8 output bytes.
        int len = (((length + 2) / 3) * 4);
        byte[] out = new byte[len];
        // end is the length of the largest prefix that is a multiple of three, and the loop
        // encodes only that prefix.
        int end = length - length % 3;
        int j = 0;
        for (int i = 0; i < end; ) {
            out[j] = map[(data[i] & 0xff) >> 2];
            out[j + 1] = map[((data[i] & 3) << 4) | ((data[i + 1] & 0xff) >> 4)];
            out[j + 2] = map[((data[i + 1] & 0xf) << 2) | ((data[i + 2] & 0xff) >> 6)];
            out[j + 3] = map[data[i + 2] & 0x3f];
            i += 3;
            j += 4;
        }
        // A leftover of one byte yields two mapped bytes plus two padding bytes of value 61. A
        // leftover of two yields three mapped bytes plus one padding byte. With 4 input bytes, end
        // is 3 and e is 1.
        int e = data.length % 3;
        if (e == 1) {
            out[j] = map[(data[end] & 0xff) >> 2];
            out[j + 1] = map[(data[end] & 3) << 4];
            out[j + 2] = 61;
            out[j + 3] = 61;
        } else if (e == 2) {
            out[j] = map[(data[end] & 0xff) >> 2];
            out[j + 1] = map[((data[end] & 3) << 4) | ((data[end + 1] & 0xff) >> 4)];
            out[j + 2] = map[(data[end + 1] & 0xf) << 2];
            out[j + 3] = 61;
        }
        try {
            return new String(out, StringDecoder.decode(-5239383359748149L));
        } catch (UnsupportedEncodingException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final int compareTo(Object o) {
        ByteString2 that = (ByteString2) o;
        int sizeA = size();
        int sizeB = that.size();
        int size = Math.min(sizeA, sizeB);
        for (int i = 0; i < size; i++) {
            int b = getByte(i) & 0xff;
            int thatB = that.getByte(i) & 0xff;
            if (b != thatB) {
                return b < thatB ? -1 : 1;
            }
        }
        if (sizeA == sizeB) {
            return 0;
        }
        return sizeA < sizeB ? -1 : 1;
    }

    public byte getByte(int pos) {
        return this.data[pos];
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof ByteString2) && ((ByteString2) o).size() == this.data.length && ((ByteString2) o).rangeEquals(0, this.data, 0, this.data.length);
    }

    /**
     * Emits two characters per byte. Masking after the shift drops the sign bits, so byte -85
     * gives (-6 & 0xf) = 10 and then 11, which is "ab".
     */
    public String hex() {
        byte[] bytes = this.data;
        char[] result = new char[bytes.length * 2];
        int c = 0;
        for (byte b : bytes) {
            result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[c++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    /**
     * Returns false instead of throwing when an offset is negative or either range runs past its
     * array. Otherwise it compares byteCount bytes pair by pair.
     */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > this.data.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (this.data[i + offset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = Arrays.hashCode(this.data);
            result = hashCode;
            this.hashCode = hashCode;
        }
        return result;
    }

    /**
     * True when the first length bytes of prefix match the first length bytes of this string.
     * False if either one is shorter than length.
     */
    public boolean startsWith(ByteString2 prefix, int length) {
        return prefix.rangeEquals(0, this.data, 0, length);
    }

    public int size() {
        return this.data.length;
    }

    /**
     * Throws with fewer than 64 bytes, returns this at exactly 64, and otherwise copies the first
     * 64 bytes into a new instance.
     */
    public ByteString2 first64Bytes() {
        if (64 > this.data.length) {
            throw new IllegalArgumentException(StringDecoder.decode(-5235251601209397L) + this.data.length + StringDecoder.decode(-5234783449774133L));
        }
        if (64 == this.data.length) {
            return this;
        }
        byte[] result = new byte[64];
        System.arraycopy(this.data, 0, result, 0, 64);
        return new ByteString2(result);
    }

    /**
     * Copies the array only once it finds the first byte in the ASCII range 65 to 90 (A-Z). It
     * lowercases that byte and every later one by adding 32, and with no such byte it returns this
     * without allocating.
     */
    public ByteString2 toAsciiLowercase() {
        for (int i = 0; i < this.data.length; i++) {
            byte c = this.data[i];
            if (c >= 65 && c <= 90) {
                byte[] lowercase = this.data.clone();
                lowercase[i] = (byte) (c + 32);
                for (int j = i + 1; j < lowercase.length; j++) {
                    byte c2 = lowercase[j];
                    if (c2 >= 65 && c2 <= 90) {
                        lowercase[j] = (byte) (c2 + 32);
                    }
                }
                return new ByteString2(lowercase);
            }
        }
        return this;
    }

    /**
     * Decodes data as UTF-8 once and keeps the result in utf8.
     */
    public String utf8Value() {
        String result = this.utf8;
        if (result == null) {
            String str = new String(this.data, SocketUtil.UTF_8);
            result = str;
            this.utf8 = str;
        }
        return result;
    }

    /**
     * Hands the whole backing array and its length to the buffer.
     */
    public void write(SegmentBuffer buffer) {
        byte[] bytes = this.data;
        buffer.write(bytes.length, bytes);
    }

    @Override
    public String toString() {
        if (this.data.length == 0) {
            return StringDecoder.decode(-5234938068596789L);
        }
        String text = utf8Value();
        int codePointCount = 0;
        int length = text.length();
        int endIndex = 0;
        // Finds the end of the first 64 code points, or -1 if the text holds control characters.
        while (true) {
            if (endIndex >= length) {
                endIndex = text.length();
                break;
            }
            if (codePointCount == 64) {
                break;
            }
            int codePoint = text.codePointAt(endIndex);
            if ((Character.isISOControl(codePoint) && codePoint != 10 && codePoint != 13) || codePoint == 65533) {
                endIndex = -1;
                break;
            }
            codePointCount++;
            endIndex += Character.charCount(codePoint);
        }
        if (endIndex == -1) {
            return this.data.length <= 64 ? StringHelpers.appendAndBuild(-5235002493106229L, new StringBuilder().append(StringDecoder.decode(-5234976723302453L)).append(hex())) : StringHelpers.appendAndBuild(-5235616673429557L, new StringBuilder().append(StringDecoder.decode(-5235011083040821L)).append(this.data.length).append(StringDecoder.decode(-5235041147811893L)).append(first64Bytes().hex()));
        }
        String safeText = text.substring(0, endIndex).replace(StringDecoder.decode(-5235629558331445L), StringDecoder.decode(-5235638148266037L)).replace(StringDecoder.decode(-5235651033167925L), StringDecoder.decode(-5235659623102517L)).replace(StringDecoder.decode(-5235672508004405L), StringDecoder.decode(-5235681097938997L));
        // Example: a text of 70 plain code points stops after 64 of them, so endIndex is less than
        // text.length() and this shortened form with the size is returned.
        if (endIndex < text.length()) {
            return StringHelpers.appendAndBuild(-5235754112383029L, new StringBuilder().append(StringDecoder.decode(-5235693982840885L)).append(this.data.length).append(StringDecoder.decode(-5235724047611957L)).append(safeText));
        }
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-5235766997284917L, sb, safeText);
        return StringHelpers.appendAndBuild(-5235797062055989L, sb);
    }
}
