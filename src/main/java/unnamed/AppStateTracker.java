package unnamed;

/**
 * The foreground tracker of the native ad sessions: while running, each change of the app's
 * foreground state goes to the time tracker that stamps the sessions.
 */
public final class AppStateTracker extends AppForegroundTracker {
    public static final AppStateTracker INSTANCE = new AppStateTracker();

    public DeviceEnv deviceEnv;
    public boolean running;

    private AppStateTracker() {
        super(0);
        this.listener = TimeTracker.INSTANCE;
    }

    public boolean hasForegroundActivity() {
        return isProcessForeground();
    }

    public void notifyStateChanged(boolean foreground) {
        this.enabled = this.running;
        onForegroundChanged(foreground);
        if (this.running) {
            ((TimeListener) this.listener).setActive(foreground);
        }
    }
}
