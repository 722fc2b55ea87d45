package unnamed;

/** String search helper: y1 is indexOf with an ignore-case option. */
public final class StringIndexOf {
    private StringIndexOf() {
    }

    public static int y1(CharSequence s, String target, int startIndex, boolean ignoreCase) {
        return StringSearch.findIndex(s, target, startIndex, ignoreCase, 0);
    }
}
