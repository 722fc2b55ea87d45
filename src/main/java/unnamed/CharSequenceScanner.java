/*
 * Supplies the boundary search for a SplitIterator over a character sequence, where each separator
 * is one character wide.
 */
package unnamed;

/**
 * Splits at each character that matches the UnicodeCharEscaper held as charClass's primary.
 */
public final class CharSequenceScanner extends SplitIterator {
    public final TaggedHolder charClass;

    public CharSequenceScanner(TaggedHolder holder, CharSequence charSequence) {
        super(charSequence);
        this.charClass = holder;
    }

    @Override
    public final int mapIndex(int previousIndex) {
        // Each separator is a single character, so the next piece starts one position past it.
        return previousIndex + 1;
    }

    @Override
    public final int nextBoundary(int startPosition) {
        CharSequence source = this.sequence;
        int length = source.length();
        StringDecoder.decode(-2432227094820917L);
        Sb.c0(startPosition, length);
        // Returns the first matching index at or after startPosition, or -1 when none remains;
        // with ',' matching, scanning "a,b" from 0 gives 1 and from 2 gives -1.
        for (int index = startPosition; index < length; index++) {
            if (((UnicodeCharEscaper) this.charClass.primary).matches(source.charAt(index))) {
                return index;
            }
        }
        return -1;
    }
}
