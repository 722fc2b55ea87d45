/*
 * Describes a power-of-two alphabet for writing bytes as chars. From the alphabet length it
 * derives the bits per char, the chars and bytes in the smallest group where the bits line up, a
 * mask for picking a char, and the char counts that some whole number of bytes needs. decode maps
 * an ASCII char back to its bit value through a 128-entry table, and equals and hashCode look only
 * at the chars and the ignoreCase flag.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;

public final class EncodingAlphabet {
    public final char[] alphabet;
    public final int bitsPerChar;
    public final int charMask;
    public final int charsPerByteGroup;
    public final byte[] decodeTable;
    public final boolean[] validPadding;
    public final int bytesPerByteGroup;
    public final boolean ignoreCase;
    public final String name;

    public EncodingAlphabet(String str, char[] cArr) {
        this(str, cArr, decodeTable(cArr), false);
    }

    /**
     * The alphabet length must be a positive power of two. Zero chars throws
     * IllegalArgumentException, and any ArithmeticException from the size checks is rewrapped as
     * IllegalArgumentException naming the length. bArr must have at least 128 entries, because
     * decode indexes it by any char up to 127.
     */
    public EncodingAlphabet(String str, char[] cArr, byte[] bArr, boolean z) {
        this.name = str;
        Objects.requireNonNull(cArr);
        this.alphabet = cArr;
        int length;
        int i;
        try {
            length = cArr.length;
            // The mode is fixed at UNNECESSARY, so the switch checks the power of two and then
            // falls through to the floor log2.
            RoundingMode roundingMode = RoundingMode.UNNECESSARY;
            if (length > 0) {
                i = 0;
                int i2 = length - 1;
                int i3;
                switch (roundingMode) {
                    case UNNECESSARY:
                        ApkSignatureVerifier.checkTrue((length & i2) == 0);
                        // falls through
                    case DOWN:
                    case FLOOR:
                        // Floor log2 from the leading zero count: 64 chars gives 31 - 25 = 6 bits
                        // per char.
                        i3 = 31 - Integer.numberOfLeadingZeros(length);
                        break;
                    case UP:
                    case CEILING:
                        i3 = (32 - Integer.numberOfLeadingZeros(i2)) + 0;
                        break;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(length);
                        i3 = (31 - numberOfLeadingZeros) + ((-1257966797 >>> numberOfLeadingZeros) - length >>> 31);
                        break;
                    default:
                        throw new AssertionError();
                }
                this.bitsPerChar = i3;
            } else {
                throw new IllegalArgumentException(StringDecoder.decode(-1114973510039605L));
            }
        } catch (ArithmeticException e) {
            int length2 = cArr.length;
            throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-1065456832084021L, new StringBuilder(), length2), e);
        }
        // The shift reads as 1 << (3 - trailingZeros). For 6 bits the trailing zeros are 1, so a
        // group is 1 << 2 = 4 chars and 6 >> 1 = 3 bytes, since 4 × 6 = 3 × 8. For 5 bits it is 8
        // chars and 5 bytes.
        int trailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        this.charsPerByteGroup = 1 << 3 - trailingZeros;
        this.bytesPerByteGroup = this.bitsPerChar >> trailingZeros;
        // This works as a mask only because the length is a power of two: 64 gives 63.
        this.charMask = length - 1;
        this.decodeTable = bArr;
        // i is still 0 from above. For each byte count below bytesPerByteGroup, the chars it
        // needs, rounded up, are marked. For 6 bits, 0, 1 and 2 bytes need 0, 2 and 3 chars, so
        // indices 0, 2 and 3 are true and 1 stays false.
        boolean[] padding = new boolean[this.charsPerByteGroup];
        for (; i < this.bytesPerByteGroup; i++) {
            padding[MathUtil.divide(i * 8, this.bitsPerChar, RoundingMode.CEILING)] = true;
        }
        this.validPadding = padding;
        this.ignoreCase = z;
    }

    /**
     * Builds the reverse map, where the index is the char and the value is its position, with -1
     * for chars not in the alphabet. Chars at or above 128 and repeated chars throw
     * IllegalArgumentException, so every stored value is unique.
     */
    private static byte[] decodeTable(char[] cArr) {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < cArr.length; i++) {
            char c = cArr[i];
            String rangeTemplate = StringDecoder.decode(-1065800429467701L);
            if (c >= 128) {
                throw new IllegalArgumentException(StringDecoder.format(rangeTemplate, Character.valueOf(c)));
            }
            String duplicateTemplate = StringDecoder.decode(-1065903508682805L);
            if (bArr[c] != -1) {
                throw new IllegalArgumentException(StringDecoder.format(duplicateTemplate, Character.valueOf(c)));
            }
            bArr[c] = (byte) i;
        }
        return bArr;
    }

    /**
     * Returns the char's bit value. Any char without a table entry throws FieldFormatException.
     * Control chars, space, DEL and non-ASCII appear in the message as hex, and other ASCII
     * appears literally.
     */
    public final int decode(char c) throws FieldFormatException {
        if (c <= 127) {
            byte b = this.decodeTable[c];
            if (b != -1) {
                return b;
            }
            if (c <= ' ' || c == 127) {
                String hexString = String.valueOf(Integer.toHexString(c));
                throw new FieldFormatException(StringDecoder.decode(-1066629358155829L).concat(hexString));
            }
            throw new FieldFormatException(new StringBuilder(25).append(StringDecoder.decode(-1066745322272821L)).append(c).toString());
        }
        String hexString2 = String.valueOf(Integer.toHexString(c));
        throw new FieldFormatException(StringDecoder.decode(-1067063149852725L).concat(hexString2));
    }

    /**
     * Ignores name and decodeTable, so alphabets with the same chars and flag are equal whatever
     * their labels.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof EncodingAlphabet) {
            EncodingAlphabet other = (EncodingAlphabet) obj;
            return this.ignoreCase == other.ignoreCase && Arrays.equals(this.alphabet, other.alphabet);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash uses
        // the same two fields as equals.
        if (true == this.ignoreCase) {
            i = 1231;
        } else {
            i = 1237;
        }
        return Arrays.hashCode(this.alphabet) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
