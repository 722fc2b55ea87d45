package unnamed;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * The client of an ad's web view. It keeps the listeners the ad's owner configures, the listener
 * told when a page has loaded, and whether the ad is a custom one; lock guards those fields. A URL
 * the page loads whose path names one of the view's page commands is a message of the page: it
 * goes to that command's handlers instead of being loaded.
 */
public class AdWebViewClient extends WebViewClient {
    public final Object lock = new Object();
    public final AdContainerView container;
    public final FileLogger logger;
    public final boolean secure;
    public final ScreenMetricsReporter metricsReporter;
    public final OfflineAdNotifier offlineNotifier;
    /** Told how each page load ended, as are the web view's AdSize.loadListener and AdSize.callback. */
    public Observer loadListener;
    /** Told when the page has loaded without error, its ad then being ready (onAdReady). */
    public Task4 pageListener;
    public boolean customAd;
    public EventReporter eventReporter;
    public Object clickListener;
    public AppEventListener appEventListener;
    public Object overlayListener;
    /** The popup the ad was resized into while it shows; ScreenMetricsReporter moves its anchor. */
    public OverlayPopupAd overlayPopup;
    /** The remaining listeners of the last configure call, in its order. */
    public Object[] listeners = new Object[0];
    /**
     * The handler of the page's click command, built by configure from the listeners it is given.
     * Its command name is a hidden string the first commit does not hold, so no name registers it.
     */
    public IntentUrlHandler clickCommand;
    /** The error of the page load under way, if its main frame failed; reported when the load ends. */
    private WebResourceError loadError;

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
            this.clickCommand = new IntentUrlHandler(eventReporter, (OverlayController) find(OverlayController.class),
                    (UriQueueHelper) find(UriQueueHelper.class), (ClientLogger) find(ClientLogger.class),
                    (ClickUrlStore) find(ClickUrlStore.class));
        }
    }

    /** The first of the configured listeners that is a type, or null. */
    private Object find(Class<?> type) {
        for (Object listener : this.listeners) {
            if (type.isInstance(listener)) {
                return listener;
            }
        }
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleMessageUrl(view, Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleMessageUrl(view, request.getUrl()) || super.shouldOverrideUrlLoading(view, request);
    }

    /** Hands a message of the page to the view's handlers: the command is the URL's path, its query the parameters. */
    private boolean handleMessageUrl(WebView view, Uri uri) {
        String path = uri.getPath();
        if (!(view instanceof ChromeWebView) || path == null || uri.isOpaque()) {
            return false;
        }
        ChromeWebView webView = (ChromeWebView) view;
        String name = webView.handlers.containsKey(path) ? path : path.substring(path.startsWith("/") ? 1 : 0);
        if (!webView.handlers.containsKey(name)) {
            return false;
        }
        Map params = BrowserUtils.getQueryParameters(uri);
        webView.handleMessage(name, params);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            this.loadError = error;
        }
        super.onReceivedError(view, request, error);
    }

    /** Tells the listeners waiting for the page how its load ended, and the page listener that it is ready. */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebResourceError error = this.loadError;
        this.loadError = null;
        int code = error != null ? error.getErrorCode() : 0;
        String description = error != null ? String.valueOf(error.getDescription()) : null;
        AdSize size = view instanceof AdWebView ? ((AdWebView) view).adSize : null;
        for (Object listener : new Object[] {this.loadListener, size != null ? size.loadListener : null,
                size != null ? size.callback : null}) {
            if (listener instanceof Observer) {
                ((Observer) listener).onLoadResult(url, code, description, error == null);
            }
        }
        if (error == null && this.pageListener != null) {
            this.pageListener.onAdReady();
        }
    }
}
