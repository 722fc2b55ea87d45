package unnamed;

/** Emphasis marks on the spanned text: their shape, whether filled, and their position. */
public final class FontSpan {
    public static final String KEY_SHAPE = Integer.toString(0, 36);
    public static final String KEY_FILL = Integer.toString(1, 36);
    public static final String KEY_POSITION = Integer.toString(2, 36);

    public final int shape;
    public final int fill;
    public final int position;

    public FontSpan(int shape, int fill, int position) {
        this.shape = shape;
        this.fill = fill;
        this.position = position;
    }
}
