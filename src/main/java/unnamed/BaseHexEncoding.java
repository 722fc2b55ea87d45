package unnamed;

import java.io.IOException;

public final class BaseHexEncoding extends BaseEncoding2 {
    public final char[] encodedChars;

    public BaseHexEncoding(EncodingAlphabet encodingAlphabet) {
        super(encodingAlphabet, null);
        // 256 entries hold the high digits and 256 the low digits, so each byte costs two lookups.
        // For 0xA5, index 165 gives alphabet[10] and index 421 gives alphabet[5].
        this.encodedChars = new char[512];
        // The alphabet must have exactly 16 symbols.
        Checks.checkArgumentEmpty(encodingAlphabet.alphabet.length == 16);
        // The first half holds the high nibble's digit, the second half the low nibble's.
        for (int i = 0; i < 256; i++) {
            this.encodedChars[i] = encodingAlphabet.alphabet[i >>> 4];
            this.encodedChars[i | 256] = encodingAlphabet.alphabet[i & 15];
        }
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws FieldFormatException {
        // Odd lengths are rejected first, so reading at i + 1 below stays in range.
        if (chars.length() % 2 == 1) {
            int length = chars.length();
            String message = StringHelpers.appendIntAndBuild(-1065564206266421L, new StringBuilder(), length);
            throw new FieldFormatException(message);
        }
        int i = 0;
        int written = 0;
        while (i < chars.length()) {
            // target must hold at least half as many bytes as there are characters. The return value
            // is the count written.
            target[written] = (byte) (this.alphabet.decode(chars.charAt(i)) << 4 | this.alphabet.decode(chars.charAt(i + 1)));
            i += 2;
            written++;
        }
        return written;
    }

    @Override
    public final BaseEncoding2 withAlphabet(EncodingAlphabet encodingAlphabet, Character ch) {
        return new BaseHexEncoding(encodingAlphabet);
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        // length must lie between 0 and bytes.length.
        Checks.checkRangeIndices(0, length, bytes.length);
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = bytes[i2] & 255;
            target.append(this.encodedChars[i3]);
            target.append(this.encodedChars[i3 | 256]);
        }
    }
}
