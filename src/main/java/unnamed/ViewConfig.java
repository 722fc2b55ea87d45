package unnamed;

/**
 * How an ad web view is laid out: its type and, for fixed sizes, width and height.
 */
public final class ViewConfig {
    public final int type;
    public final int width;
    public final int height;

    public ViewConfig(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
