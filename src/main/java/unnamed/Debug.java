package unnamed;

/** Whether futures record extra debugging detail, such as a cause for each cancellation. */
public final class Debug {
    public static final boolean enabled = Promise.debugEnabled;

    private Debug() {
    }
}
