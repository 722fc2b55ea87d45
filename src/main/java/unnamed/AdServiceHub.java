package unnamed;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * The services of one ad's web view: the listeners its page messages reach (clicks, deferred
 * actions, app events, full-screen events, metadata), the trackers of touches and views, the
 * reporters and the click-url builder. attach makes the hub the listener of a web view's page;
 * load renders the page and completes once it has loaded.
 */
public final class AdServiceHub {
    public final AdClickHandler clickHandler;
    public final DeferredActionSet deferredActions;
    public final BundleCollector bundleCollector;
    public final EventForwarder eventForwarder;
    /** Hears the app events and metadata the page sends. */
    public final MetadataDelegate service;
    public final Executor executor;
    public final ViewTracker viewTracker;
    public final HubModule module;
    /** Enabled once the user has clicked the ad (ClickHandler kind 1). */
    public final EventReporter touchState;
    public final ReporterConfig reporterConfig;
    public final DeepLinkResolver deepLinkResolver;
    public final HubComponent component;
    public final UriQueueHelper uriQueue;
    public final EventDispatcher eventDispatcher;
    public final ClientSource clientSource;
    public final EventSet eventSet;
    public final ClickUrlBuilder clickUrlBuilder;
    /** Keeps the last touch-down event on the ad, for the click url. */
    public final TouchEventHolder touchTracker;
    /** Stopped when the ad asks (ActionDispatcher code 7); set by whoever handles its touches. */
    public TouchHandler touchHandler;
    public AdWebViewInterface webView;
    public boolean overlay;
    /** The sink of the view's volume and playback state; null when metrics are off. */
    public FlagHolder metricsSink;
    public Bundle extras;

    public AdServiceHub(AdClickHandler clickHandler, DeferredActionSet deferredActions, BundleCollector bundleCollector, EventForwarder eventForwarder, MetadataDelegate service, Executor executor, ViewTracker viewTracker, HubModule module, EventReporter eventReporter, ReporterConfig reporterConfig, DeepLinkResolver deepLinkResolver, HubComponent component, UriQueueHelper uriQueue, EventDispatcher eventDispatcher, ClientSource clientSource, EventSet eventSet, ClickUrlBuilder clickUrlBuilder, TouchEventHolder touchTracker) {
        this.clickHandler = clickHandler;
        this.deferredActions = deferredActions;
        this.bundleCollector = bundleCollector;
        this.eventForwarder = eventForwarder;
        this.service = service;
        this.executor = executor;
        this.viewTracker = viewTracker;
        this.module = module;
        this.touchState = eventReporter;
        this.reporterConfig = reporterConfig;
        this.deepLinkResolver = deepLinkResolver;
        this.component = component;
        this.uriQueue = uriQueue;
        this.eventDispatcher = eventDispatcher;
        this.clientSource = clientSource;
        this.eventSet = eventSet;
        this.clickUrlBuilder = clickUrlBuilder;
        this.touchTracker = touchTracker;
    }

    /**
     * Makes this hub the listener of the view's page messages and marks the page set up; overlay
     * tells whether the view is shown full screen. Written under the settings lock, like every
     * other change of the page state.
     */
    public final void attach(AdWebViewInterface webView, boolean overlay, FlagHolder metricsSink, Bundle extras) {
        this.webView = webView;
        this.overlay = overlay;
        this.metricsSink = metricsSink;
        this.extras = extras;
        // The page's listeners are this hub's: its click, app event and full-screen listeners lead,
        // its click gate is the reporter, its helpers follow.
        webView.getAdSize().configure(clickHandler, bundleCollector, eventForwarder, deferredActions, service, false, null,
                touchState, reporterConfig, deepLinkResolver, uriQueue, eventDispatcher, clientSource, eventSet,
                clickUrlBuilder, touchTracker, viewTracker, module, component);
        // Touch-downs on the page are kept for the click url; a touch or click marks the user's interaction.
        webView.getWebView().setOnTouchListener(new TouchActionListener(this, 0));
        webView.getWebView().setOnClickListener(new ClickHandler(this, 1));
        AdSize settings = webView.getAdSize();
        synchronized (settings.lock) {
            settings.listener = this;
            settings.ready = true;
        }
    }

    /** The same as attach, for a web view built again to replace the shown one. */
    public final void configure(AdWebViewInterface webView, boolean overlay, FlagHolder metricsSink, Bundle extras) {
        attach(webView, overlay, metricsSink, extras);
    }

    /**
     * Renders the page from its script name and template; the future completes once the page has
     * loaded. The callback is set before the script runs, so it is in place when the page ends.
     */
    public static SettableFuture load(AdWebViewInterface webView, String scriptName, String scriptTemplate, Bundle extras) {
        ModeFuture future = new ModeFuture(webView);
        webView.getAdSize().callback = new FutureResolver(future, 1);
        webView.evaluateScript(scriptName, scriptTemplate);
        return future;
    }
}
