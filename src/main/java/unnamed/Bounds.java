package unnamed;

/**
 * Stores edges rather than size: right and bottom come from width and height, e.g. left 10 and
 * width 5 give right 15.
 */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int flags;

    public Bounds(float left, float top, float width, float height, int flags) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.flags = flags;
    }
}
