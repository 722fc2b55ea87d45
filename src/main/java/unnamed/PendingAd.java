package unnamed;

/**
 * A full-screen ad a loader holds until it is shown: started when it becomes the loader's
 * current ad, told it is ready when a newer one replaces it.
 */
public abstract class PendingAd extends OverlayConfig {
    public AdWebViewInterface webView;

    public abstract void onReady();

    public abstract void start();
}
