package unnamed;

/**
 * Attaches a web view's pending action once the view is ready: attach runs it when both
 * attachRequested and attachReady are set, at most once.
 */
public final class AttachController {
    public boolean attachRequested;
    public boolean attachReady;
    public Runnable action;

    public void attach() {
        Runnable pending = action;
        if (attachRequested && attachReady && pending != null) {
            action = null;
            pending.run();
        }
    }
}
