package unnamed;

/** Scanning helpers for HTTP header values. */
public final class HeaderParser {
    private HeaderParser() {
    }

    /** Index of the first char at or after pos that is one of characters, or input's length. */
    public static int indexOfDelimiter(String input, int pos, String characters) {
        for (; pos < input.length(); pos++) {
            if (characters.indexOf(input.charAt(pos)) != -1) {
                break;
            }
        }
        return pos;
    }

    /**
     * The value as a count of seconds, clamped to 0 .. Integer.MAX_VALUE; defaultValue when it is
     * not a number.
     */
    public static int parseSeconds(int defaultValue, String value) {
        try {
            long seconds = Long.parseLong(value);
            if (seconds > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return seconds < 0 ? 0 : (int) seconds;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
