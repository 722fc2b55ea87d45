/*
 * A Base64 codec over a 64-character alphabet with '=' padding, built on BaseEncoding2. encodeTo
 * turns each full 3-byte group into four alphabet characters and passes the 1 or 2 leftover bytes
 * to encodePartial. decodeTo trims the padding, checks that the remaining length is allowed, and
 * rebuilds the bytes four characters at a time. withAlphabet makes a new encoder instead of
 * changing this one.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoding2 {
    public Base64Encoder(final EncodingAlphabet encodingAlphabet, final Character c) {
        super(encodingAlphabet, c);
        // The alphabet must have exactly 64 entries, because each output character stands for one
        // 6-bit value.
        ParcelUtils.checkArgumentEmpty(encodingAlphabet.alphabet.length == 64);
    }

    public Base64Encoder(final String s, final String s2) {
        // Padding is always '=' for encoders built from the two strings.
        this(new EncodingAlphabet(s, s2.toCharArray()), '=');
    }

    @Override
    public final void encodeTo(final StringBuilder target, final byte[] bytes, final int count) throws IOException {
        final int length = bytes.length;
        int j = 0;
        // count must lie within bytes.length; only the first count bytes are encoded.
        ParcelUtils.checkRangeIndices(0, count, length);
        int n2;
        // Example: with count 5, one pass encodes bytes 0 to 2 (i drops from 5 to 2). Then j = 3 <
        // 5 sends the last two bytes to encodePartial.
        for (int i = count; i >= 3; i -= 3, j = n2) {
            final int n3 = bytes[j] & 0xFF;
            final int n4 = (bytes[j + 1] & 0xFF) << 8;
            n2 = j + 3;
            // Three bytes are packed big-endian into 24 bits; each 6-bit slice, highest first,
            // picks one alphabet character.
            final int n5 = ((bytes[j + 2] & 0xFF) | (n3 << 16 | n4)) >>> 0;
            final EncodingAlphabet alphabet = this.alphabet;
            target.append(alphabet.alphabet[n5 >>> 18]);
            target.append(alphabet.alphabet[n5 >>> 12 & 0x3F]);
            target.append(alphabet.alphabet[n5 >>> 6 & 0x3F]);
            target.append(alphabet.alphabet[n5 & 0x3F]);
        }
        if (j < count) {
            this.encodePartial(target, bytes, j, count - j);
        }
    }

    @Override
    public final int decodeTo(final byte[] target, final CharSequence chars) throws FieldFormatException {
        final CharSequence trimPadding = this.trimPadding(chars);
        final int length = trimPadding.length();
        final EncodingAlphabet alphabet = this.alphabet;
        // The trimmed length modulo charsPerByteGroup must be an allowed remainder, or a
        // FieldFormatException carrying the length is thrown.
        if (!alphabet.validPadding[length % alphabet.charsPerByteGroup]) {
            final int length2 = trimPadding.length();
            final String s = StringHelpers.appendIntAndBuild(-1066320120510517L, new StringBuilder(), length2);
            throw new FieldFormatException(s);
        }
        int n = 0;
        int n5;
        // Each group of up to four chars yields bytes: 2 chars give 1, 3 give 2, 4 give 3. Returns
        // the byte count; target must already be big enough.
        for (int length3 = trimPadding.length(), i = 0; i < length3; i += 4, n = n5) {
            final int decode = alphabet.decode(trimPadding.charAt(i)) << 18;
            final int n2 = i + 1;
            final int decode2 = alphabet.decode(trimPadding.charAt(n2)) << 12;
            final int n3 = n + 1;
            final int n4 = decode | decode2;
            target[n] = (byte)(n4 >>> 16);
            n5 = n3;
            // Example: 6 trimmed characters form one full group that writes 3 bytes and a
            // 2-character group that writes 1 byte, so the method returns 4.
            if (n2 + 1 < trimPadding.length()) {
                final int n6 = n4 | alphabet.decode(trimPadding.charAt(n2 + 1)) << 6;
                final int n7 = n3 + 1;
                target[n3] = (byte)(n6 >>> 8 & 0xFF);
                n5 = n7;
                if (n2 + 2 < trimPadding.length()) {
                    final int n8 = n6 | alphabet.decode(trimPadding.charAt(n2 + 2));
                    final int n9 = n7 + 1;
                    target[n7] = (byte)(n8 & 0xFF);
                    n5 = n9;
                }
            }
        }
        return n;
    }

    @Override
    public final BaseEncoding2 withAlphabet(final EncodingAlphabet encodingAlphabet, final Character c) {
        return new Base64Encoder(encodingAlphabet, c);
    }
}
