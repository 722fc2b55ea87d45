package unnamed;

/**
 * The process-wide visibility tracker of the web ad sessions: while enabled, it tells its
 * listener each time the app comes to the front or leaves it.
 */
public final class ProcessState extends AppForegroundTracker {
    public static final ProcessState instance = new ProcessState();

    private ProcessState() {
        super(1);
    }

    public boolean isInForeground() {
        return isProcessVisible();
    }

    public void notifyForegroundChanged(boolean foreground) {
        onVisibilityChanged(foreground);
        if (this.enabled && this.listener != null) {
            ((BooleanCallback) this.listener).onStateChanged(foreground);
        }
    }
}
