package unnamed;

import android.webkit.WebViewClient;

/**
 * The client of an ad's web view. It keeps the listeners the ad's owner configures, the listener
 * told when a page has loaded, and whether the ad is a custom one; lock guards those fields.
 */
public class AdWebViewClient extends WebViewClient {
    public final Object lock = new Object();
    public final AdContainerView container;
    public final FileLogger logger;
    public final boolean secure;
    public final ScreenMetricsReporter metricsReporter;
    public final OfflineAdNotifier offlineNotifier;
    /** Told when a page has loaded; its type depends on who waits for the page. */
    public Object loadListener;
    /** Told when the page's ad is ready (onAdReady). */
    public Object pageListener;
    public boolean customAd;
    public EventReporter eventReporter;
    public Object clickListener;
    public AppEventListener appEventListener;
    public Object overlayListener;
    /** The popup the ad was resized into while it shows; ScreenMetricsReporter moves its anchor. */
    public OverlayPopupAd overlayPopup;
    /** The remaining listeners of the last configure call, in its order. */
    public Object[] listeners = new Object[0];

    public AdWebViewClient(AdContainerView container, FileLogger logger, boolean secure,
            ScreenMetricsReporter metricsReporter, OfflineAdNotifier offlineNotifier) {
        this.container = container;
        this.logger = logger;
        this.secure = secure;
        this.metricsReporter = metricsReporter;
        this.offlineNotifier = offlineNotifier;
    }

    /** Sets the listeners the ad's owner gives; customAd marks a custom ad. */
    public final void configure(Object clickListener, AppEventListener appEventListener, Object overlayListener,
            Object messageHandler, Object appMessageHandler, boolean customAd, Object clickHandler,
            EventReporter eventReporter, Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Object h, Object i, Object j, Object k) {
        synchronized (this.lock) {
            this.clickListener = clickListener;
            this.appEventListener = appEventListener;
            this.overlayListener = overlayListener;
            this.customAd = customAd;
            this.eventReporter = eventReporter;
            this.listeners = new Object[] {messageHandler, appMessageHandler, clickHandler, a, b, c, d, e, f, g, h, i, j, k};
        }
    }
}
