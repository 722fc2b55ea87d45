package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The bindings of one ad rendered in a web view: those of a full-screen ad, plus the service hub
 * the page talks to, the controller that attaches the measurement bridge to the page and the
 * listeners the overlay reports to. Each binding is built once, on first use. The hub gets the
 * ad's own listener groups, trackers and event reporter; the app services the hub also names (metadata
 * delegate, reporter config, deep links, url queue, event dispatcher, click urls) are not bound in this graph and
 * stay null, as does the controller's logger.
 */
public class OverlayComponent extends AppOpenAdSubcomponent {
    public final AppOpenAdComponent parent;
    public final AdWebViewInterface webView;
    public final LazyProvider2 serviceHubProvider;
    public final LazyProvider2 controllerProvider;
    /** The full-screen listener of the shown overlay: the ad's event forwarder. */
    public final LazyProvider2 sessionSource;
    public final LazyProvider2 overlayListenerProvider;
    public final LazyProvider2 listenerForwarderProvider;

    public OverlayComponent(AppComponents root, AppOpenAdComponent parent, TaggedHolder tagged, MultiDispatcher dispatcher, VersionQuery query) {
        this(root, parent, tagged, dispatcher, (AdWebViewInterface) dispatcher.secondaryRef);
    }

    /** module is the object the ad's events go to; webView shows the ad. */
    protected OverlayComponent(AppComponents root, AppOpenAdComponent parent, TaggedHolder tagged, Object module, AdWebViewInterface webView) {
        super(root, tagged, module);
        this.parent = parent;
        this.webView = webView;
        Set bindings = Collections.singleton(new ExecutorSupplier(module, ExecutorHolder.inlineExecutor));
        Context context = root.contextProvider.getContext();
        AdConfig2 config = (AdConfig2) tagged.secondary;
        this.serviceHubProvider = LazyProvider2.of(() -> new AdServiceHub((AdClickHandler) this.clickHandlerProvider.get(),
                (DeferredActionSet) this.deferredActionsProvider.get(), new BundleCollector(bindings),
                (EventForwarder) this.eventForwarderProvider.get(), null, root.getExecutor(),
                new ViewTracker(context, bindings, config), new HubModule(), new EventReporter(context, null), null, null, new HubComponent(),
                null, null, null, (EventSet) this.eventSetProvider.get(), null, new TouchEventHolder()));
        this.controllerProvider = LazyProvider2.of(() -> new WebViewController2(context,
                root.versionInfoProvider.getVersionInfo(), config, webView, null));
        this.sessionSource = this.eventForwarderProvider;
        this.overlayListenerProvider = this.eventForwarderProvider;
        this.listenerForwarderProvider = parent != null ? parent.listenerForwarderProvider
                : LazyProvider2.of(() -> new ListenerForwarder(new java.util.HashSet()));
    }
}
