package unnamed;

/**
 * Finds positions whose character matches the UnicodeCharEscaper held in charClass.
 */
public final class CharSequenceScanner extends LineIterator {
    public final TaggedHolder charClass;

    public CharSequenceScanner(TaggedHolder holder, CharSequence charSequence) {
        this.charClass = holder;
        super(charSequence);
    }

    /**
     * Resumes one character past the previous match, so the same match is not found twice.
     */
    @Override
    public final int nextIndex(int previousIndex) {
        return previousIndex + 1;
    }

    @Override
    public final int findMatch(int startPosition) {
        CharSequence source = this.source;
        int length = source.length();
        StringDecoder.decode(-2432227094820917L);
        Sb.c0(startPosition, length);
        for (int index = startPosition; index < length; index++) {
            if (((UnicodeCharEscaper) this.charClass.value).matches(source.charAt(index))) {
                return index;
            }
        }
        // -1 when nothing from startPosition to the end matches.
        return -1;
    }
}
