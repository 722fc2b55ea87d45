package unnamed;

/** Ruby text shown over or under the spanned text; style is where (1 over, 2 under). */
public final class DeclaredFontSpan {
    public static final String KEY_NAME = Integer.toString(0, 36);
    public static final String KEY_STYLE = Integer.toString(1, 36);

    public final String name;
    public final int style;

    public DeclaredFontSpan(String name, int style) {
        this.name = name;
        this.style = style;
    }
}
