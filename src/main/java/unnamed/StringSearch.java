package unnamed;

/** Region comparison and substring search over char sequences. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether length chars of a from aOffset equal those of b from bOffset. */
    public static boolean regionMatchesString(String a, int aOffset, String b, int bOffset, int length, boolean ignoreCase) {
        return a.regionMatches(ignoreCase, aOffset, b, bOffset, length);
    }

    /** The same for any char sequences; false when either region runs out of bounds. */
    public static boolean regionMatchesChars(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char x = a.charAt(aOffset + i);
            char y = b.charAt(bOffset + i);
            if (x != y && !(ignoreCase && (Character.toUpperCase(x) == Character.toUpperCase(y)
                    || Character.toLowerCase(x) == Character.toLowerCase(y)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Index of the first occurrence of text in cs at or after startIndex, or -1. The last argument
     * is the default-argument mask of the call site and changes nothing.
     */
    public static int findIndex(CharSequence cs, String text, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase && cs instanceof String) {
            return ((String) cs).indexOf(text, startIndex);
        }
        int last = cs.length() - text.length();
        for (int i = Math.max(startIndex, 0); i <= last; i++) {
            if (regionMatchesChars(text, 0, cs, i, text.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }
}
