package unnamed;

/**
 * Maps a page that has loaded in webView to the ad it shows: the ad the component makes. kind
 * names the renderer: 1 the overlay, 2 the signal task, 3 the signal overlay.
 */
public final class RenderResultFunction implements ObjectFunction {
    public final AdWebViewInterface webView;
    public final AdConfig2 config;
    public final AppOpenAdSubcomponent component;
    public final int kind;

    public RenderResultFunction(AdWebViewInterface webView, AdConfig2 config, AppOpenAdSubcomponent component, int kind) {
        this.webView = webView;
        this.config = config;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object loaded) {
        return this.component.createAd();
    }
}
