package unnamed;

/** Timeline constants. */
public final class TimelineHelper {
    /** Index used when no window or period is chosen. */
    public static final int defaultIndex = -1;

    private TimelineHelper() {
    }
}
