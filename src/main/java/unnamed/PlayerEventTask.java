package unnamed;

/**
 * Tells a web view, off the caller's thread, how a cache lookup ended. Kind 1 passes the lookup's
 * duration in ms and whether it succeeded.
 */
public final class PlayerEventTask implements Runnable {
    public final AdWebViewInterface webView;
    public final boolean succeeded;
    public final long durationMs;
    public final int kind;

    public PlayerEventTask(AdWebViewInterface webView, boolean succeeded, long durationMs, int kind) {
        this.webView = webView;
        this.succeeded = succeeded;
        this.durationMs = durationMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new IllegalStateException("PlayerEventTask kind " + this.kind);
        }
        this.webView.setTimeout(this.durationMs, this.succeeded);
    }
}
