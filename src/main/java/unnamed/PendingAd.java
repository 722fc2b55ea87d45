package unnamed;

/**
 * A full-screen ad a loader holds until it is shown: started when it becomes the loader's
 * current ad, told it is ready when a newer one replaces it.
 */
public abstract class PendingAd extends OverlayConfig {
    public AdWebViewInterface webView;
    /** Milliseconds the load may take before it is aborted; 0 or less sets no timeout. */
    public int timeoutMs;

    public abstract void onReady();

    public abstract void start();

    /** The load ended with reason after elapsedMs, or -1 when its start was not recorded. */
    public abstract void onFinished(int reason, long elapsedMs);

    /** The loader holding this ad was destroyed. */
    public abstract void onCancel();
}
