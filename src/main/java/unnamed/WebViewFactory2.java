/*
 * Builds an AdContainerView around a ChromeWebView on each get call and attaches its client
 * callbacks. The constructor only stores the fifteen collaborators and flags. get wraps the
 * context in an ActivityContextWrapper and creates the web view with most collaborators. It then
 * attaches an AdWebViewClient, built with the logger, the secure flag, a ScreenMetricsReporter and
 * the offline notifier, plus an AdWebChromeClient. Socket traffic from the calling thread carries
 * a TrafficStats tag while this runs.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

public final class WebViewFactory2 implements DiskTask {
    public final Context context;
    public final ScreenState state;
    public final SwitchHolder switchHolder;
    public final AdRequest2 request;
    public final String url;
    public final DeepLinkResolver deepLinkResolver;
    public final FileLogger fileLogger;
    public final GestureEvents gestureEvents;
    public final AdHolder2 adHolder;
    public final OfflineAdNotifier notifier;
    public final AdConfig2 adConfig;
    public final AdResponseConfig responseConfig;
    public final UriRewriter rewriter;
    public final boolean persistent;
    public final boolean secure;

    public WebViewFactory2(
            final ScreenState state,
            final SwitchHolder switchHolder,
            final AdRequest2 request,
            final Context context,
            final String url,
            final DeepLinkResolver deepLinkResolver,
            final FileLogger fileLogger,
            final GestureEvents gestureEvents,
            final AdHolder2 adHolder,
            final OfflineAdNotifier offlineNotifier,
            final AdConfig2 adConfig,
            final AdResponseConfig responseConfig,
            final UriRewriter uriRewriter,
            final boolean persistent,
            final boolean secure) {
        this.context = context;
        this.state = state;
        this.url = url;
        this.persistent = persistent;
        this.secure = secure;
        this.deepLinkResolver = deepLinkResolver;
        this.gestureEvents = gestureEvents;
        this.request = request;
        this.switchHolder = switchHolder;
        this.adHolder = adHolder;
        this.fileLogger = fileLogger;
        this.adConfig = adConfig;
        this.responseConfig = responseConfig;
        this.rewriter = uriRewriter;
        this.notifier = offlineNotifier;
    }

    @Override
    public final Object get() {
        final AdContainerView webViewContainer;

        final ScreenState state = this.state;
        final String url = this.url;

        try {
            // Sockets this thread opens from now until the tag is cleared are attributed to tag
            // 264. The finally block clears it even if construction throws, so later work on the
            // same thread is not counted under it.
            TrafficStats.setThreadStatsTag(264);
            ActivityContextWrapper contextWrapper = new ActivityContextWrapper(context);
            contextWrapper.setBaseContext(context);
            // persistent goes to ChromeWebView, while secure is held back for the AdWebViewClient
            // below.
            ChromeWebView chromeWebView = new ChromeWebView(contextWrapper, state, url, persistent, deepLinkResolver, gestureEvents, request, switchHolder, adHolder, fileLogger, adConfig, responseConfig, rewriter);
            webViewContainer = new AdContainerView(chromeWebView);
            AdWebView webView = webViewContainer.webView;
            AppGlobals.instance.webViewHelper.getClass();
            // Both contexts are read from the finished container rather than from the context
            // field.
            Context appContext = webViewContainer.getAppContext();
            Context ctxContainer = webViewContainer.getContext();
            PackageResolver prefsHolder = new PackageResolver(ctxContainer);
            ScreenMetricsReporter metricsReporter = new ScreenMetricsReporter(webViewContainer, appContext, prefsHolder);
            webView.setWebViewClient(new AdWebViewClient(webViewContainer, fileLogger, secure, metricsReporter, notifier));
            webView.setWebChromeClient(new AdWebChromeClient(webViewContainer));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // If anything above throws, the exception propagates once the tag is cleared and no
        // container is returned.
        return webViewContainer;
    }
}
