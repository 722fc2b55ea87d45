package unnamed;

/**
 * Size and margins of the overlay's close button, in dp.
 */
public final class CloseButtonConfig {
    public int size;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
}
