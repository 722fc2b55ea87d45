package unnamed;

/**
 * The module a signal overlay's component is built with: the launcher that opens the overlay and
 * the web view the ad is shown in. The ad's events go to the launcher.
 */
public final class ExcludingSetRule {
    public final OverlayLauncher launcher;
    public final AdWebViewInterface webView;
    public final int flags;

    public ExcludingSetRule(OverlayLauncher launcher, AdWebViewInterface webView, int flags) {
        this.launcher = launcher;
        this.webView = webView;
        this.flags = flags;
    }
}
