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
    public final int decodeTo(byte[] bArr, CharSequence charSequence) throws FieldFormatException {
        // Odd lengths are rejected first, so reading at i + 1 below stays in range.
        if (charSequence.length() % 2 == 1) {
            int length = charSequence.length();
            String message = StringHelpers.appendIntAndBuild(-1065564206266421L, new StringBuilder(), length);
            throw new FieldFormatException(message);
        }
        int i = 0;
        int i2 = 0;
        while (i < charSequence.length()) {
            // bArr must hold at least half as many bytes as there are characters. The return value
            // is the count written.
            bArr[i2] = (byte) (this.alphabet.decode(charSequence.charAt(i)) << 4 | this.alphabet.decode(charSequence.charAt(i + 1)));
            i += 2;
            i2++;
        }
        return i2;
    }

    @Override
    public final BaseEncoding2 withAlphabet(EncodingAlphabet encodingAlphabet, Character ch) {
        return new BaseHexEncoding(encodingAlphabet);
    }

    @Override
    public final void encodeTo(StringBuilder stringBuilder, byte[] bArr, int i) throws IOException {
        // i must lie between 0 and bArr.length.
        Checks.checkRangeIndices(0, i, bArr.length);
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = bArr[i2] & 255;
            stringBuilder.append(this.encodedChars[i3]);
            stringBuilder.append(this.encodedChars[i3 | 256]);
        }
    }
}
