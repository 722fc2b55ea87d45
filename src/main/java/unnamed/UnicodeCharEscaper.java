/*
 * Matches one fixed char and renders it in toString as a backslash-u escape, wrapped in decoded
 * text.
 */
package unnamed;

/** Matches exactly one char. */
public final class UnicodeCharEscaper extends Base {

    public final char target;

    public UnicodeCharEscaper(char target) {
        this.target = target;
    }

    @Override
    public final boolean matches(char ch) {
        return ch == target;
    }

    @Override
    public final String toString() {
        char[] charArray = new char[] {'\\', 'u', (char) 0, (char) 0, (char) 0, (char) 0};
        int value = this.target;
        int charIdx = 5;
        // Fills slots 5 down to 2 from the lowest nibble upward, and each nibble (0 to 15) indexes
        // a decoded lookup string. For example, with target 0x41 the nibbles 1, 4, 0, 0 select the
        // characters for slots 5, 4, 3 and 2.
        for (int i = 0; i < 4; i++) {
            charArray[charIdx--] = StringDecoder.decode(-2435310881339445L).charAt(value & 0xf);
            value >>= 4;
        }
        String asciiString = String.copyValueOf(charArray);
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-2435383895783477L, sb, asciiString);
        return StringHelpers.appendAndBuild(-2434907154413621L, sb);
    }
}
