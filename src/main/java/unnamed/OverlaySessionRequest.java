package unnamed;

import android.webkit.WebView;

/**
 * Asks for the measurement session of an ad's overlay web view: the page body, the partner
 * version text, the custom reference (null for the icon overlay), how the overlay is shown, its
 * web view, the container selector and the placement. No measurement service is bound in this
 * build, so get2 fails and the caller's callSafely reports the failure and yields null.
 */
public final class OverlaySessionRequest implements SafeSupplier {
    public final String body;
    public final String version;
    public final String customReference;
    public final DisplayMode displayMode;
    public final WebView webView;
    public final String containerSelector;
    public final Placement placement;

    public OverlaySessionRequest(String body, String version, String customReference, DisplayMode displayMode, WebView webView, String containerSelector, Placement placement) {
        this.body = body;
        this.version = version;
        this.customReference = customReference;
        this.displayMode = displayMode;
        this.webView = webView;
        this.containerSelector = containerSelector;
        this.placement = placement;
    }

    @Override
    public final Object get2() {
        throw new IllegalStateException("no measurement service for a " + this.displayMode + " overlay session");
    }
}
