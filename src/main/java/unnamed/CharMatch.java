package unnamed;

/**
 * Matches one character.
 */
public final class CharMatch {
    public final char match;

    public CharMatch(char match) {
        this.match = match;
    }

    public final boolean matches(char c) {
        return c == match;
    }
}
