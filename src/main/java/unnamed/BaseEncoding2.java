package unnamed;

import java.io.IOException;

/**
 * Turns bytes into text over an alphabet and back, padding partial groups with paddingChar when it
 * is set. INSTANCE is upper-case base 16; getEncoder gives its lower-case form.
 */
public abstract class BaseEncoding2 {
    public static final BaseEncoding2 INSTANCE = new BaseHexEncoding(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()));

    public final EncodingAlphabet alphabet;
    public final Character paddingChar;

    public BaseEncoding2(EncodingAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException;

    /** Decodes chars into target and returns the number of bytes written. */
    public abstract int decodeTo(byte[] target, CharSequence chars) throws FieldFormatException;

    public abstract BaseEncoding2 withAlphabet(EncodingAlphabet alphabet, Character paddingChar);

    /** The lower-case form of this encoding. */
    public final BaseEncoding2 getEncoder() {
        char[] lower = new char[this.alphabet.alphabet.length];
        for (int i = 0; i < lower.length; i++) {
            lower[i] = Character.toLowerCase(this.alphabet.alphabet[i]);
        }
        return withAlphabet(new EncodingAlphabet(this.alphabet.name + ".lowerCase()", lower), this.paddingChar);
    }

    /** The first length bytes as text. */
    public final String encode(int length, byte[] bytes) {
        StringBuilder result = new StringBuilder();
        try {
            encodeTo(result, bytes, length);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return result.toString();
    }

    /** Encodes a group shorter than a full one (len bytes from off), then pads it. */
    public final void encodePartial(StringBuilder target, byte[] bytes, int off, int len) {
        long bitBuffer = 0L;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - this.alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.alphabet.charMask;
            target.append(this.alphabet.alphabet[charIndex]);
            bitsProcessed += this.alphabet.bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.alphabet.bytesPerByteGroup * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += this.alphabet.bitsPerChar;
            }
        }
    }

    /** chars without the padding at its end. */
    public final CharSequence trimPadding(CharSequence chars) {
        if (this.paddingChar == null) {
            return chars;
        }
        char padding = this.paddingChar.charValue();
        int last = chars.length() - 1;
        while (last >= 0 && chars.charAt(last) == padding) {
            last--;
        }
        return chars.subSequence(0, last + 1);
    }
}
