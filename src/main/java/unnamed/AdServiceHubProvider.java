/*
 * Assembles an AdServiceHub on demand from eighteen lazy providers given to the constructor. Each
 * call to get asks every provider for its value, in the order the hub's constructor takes them,
 * and casts each value to the matching parameter type. A provider that yields an object of the
 * wrong type makes get fail with a ClassCastException before any hub is built. Whether two hubs
 * share a dependency is decided by the providers, not by this class. Every get call builds a new
 * hub.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds an {@link AdServiceHub} from the values of its providers.
 */
public final class AdServiceHubProvider implements Provider2 {
    /**
     * The fields are never reassigned, so the set of providers a hub is built from is fixed at
     * construction.
     */
    public final LazyProvider2 clickHandlerSupplier;

    public final LazyProvider2 deferredActionSupplier;

    public final LazyProvider2 bundleCollectorSupplier;

    public final LazyProvider2 eventForwarderSupplier;

    public final LazyProvider2 metadataDelegateSupplier;

    public final LazyProvider2 executorSupplier;

    public final LazyProvider2 viewTrackerSupplier;

    public final LazyProvider2 hubModuleSupplier;

    public final LazyProvider2 eventReporterSupplier;

    public final LazyProvider2 reporterConfigSupplier;

    public final LazyProvider2 deepLinkResolverSupplier;

    public final LazyProvider2 hubComponentSupplier;

    public final LazyProvider2 uriQueueHelperSupplier;

    public final LazyProvider2 eventDispatcherSupplier;

    public final LazyProvider2 clientSourceSupplier;

    public final LazyProvider2 eventSetSupplier;

    public final LazyProvider2 clickUrlBuilderSupplier;

    public final LazyProvider2 touchEventHolderSupplier;

    /**
     * Arguments are stored exactly as given, with no null checks; a null provider only fails when
     * get dereferences it.
     */
    public AdServiceHubProvider(LazyProvider2 clickHandler, LazyProvider2 deferredAction, LazyProvider2 bundleCollector, LazyProvider2 eventForwarder, LazyProvider2 metadataDelegate, LazyProvider2 ex, LazyProvider2 viewTracker, LazyProvider2 hubModule, LazyProvider2 eventReporter, LazyProvider2 reporterConfig, LazyProvider2 deepLinkResolver, LazyProvider2 hubComponent, LazyProvider2 uriQueueHelper, LazyProvider2 eventDispatcher, LazyProvider2 clientSource, LazyProvider2 eventSet, LazyProvider2 clickUrlBuilder, LazyProvider2 touchEventHolder) {
        this.clickHandlerSupplier = clickHandler;
        this.deferredActionSupplier = deferredAction;
        this.bundleCollectorSupplier = bundleCollector;
        this.eventForwarderSupplier = eventForwarder;
        this.metadataDelegateSupplier = metadataDelegate;
        this.executorSupplier = ex;
        this.viewTrackerSupplier = viewTracker;
        this.hubModuleSupplier = hubModule;
        this.eventReporterSupplier = eventReporter;
        this.reporterConfigSupplier = reporterConfig;
        this.deepLinkResolverSupplier = deepLinkResolver;
        this.hubComponentSupplier = hubComponent;
        this.uriQueueHelperSupplier = uriQueueHelper;
        this.eventDispatcherSupplier = eventDispatcher;
        this.clientSourceSupplier = clientSource;
        this.eventSetSupplier = eventSet;
        this.clickUrlBuilderSupplier = clickUrlBuilder;
        this.touchEventHolderSupplier = touchEventHolder;
    }

    @Override
    public final Object get() {
        // Providers are called left to right, one per argument. If one provider throws, the
        // providers after it are not called and no hub is returned. The order of the casts must
        // match the AdServiceHub constructor's parameter order.
        return new AdServiceHub((AdClickHandler) this.clickHandlerSupplier.get(), (DeferredActionSet) this.deferredActionSupplier.get(), (BundleCollector) this.bundleCollectorSupplier.get(), (EventForwarder) this.eventForwarderSupplier.get(), (MetadataDelegate) this.metadataDelegateSupplier.get(), (Executor) this.executorSupplier.get(), (ViewTracker) this.viewTrackerSupplier.get(), (HubModule) this.hubModuleSupplier.get(), (EventReporter) this.eventReporterSupplier.get(), (ReporterConfig) this.reporterConfigSupplier.get(), (DeepLinkResolver) this.deepLinkResolverSupplier.get(), (HubComponent) this.hubComponentSupplier.get(), (UriQueueHelper) this.uriQueueHelperSupplier.get(), (EventDispatcher) this.eventDispatcherSupplier.get(), (ClientSource) this.clientSourceSupplier.get(), (EventSet) this.eventSetSupplier.get(), (ClickUrlBuilder) this.clickUrlBuilderSupplier.get(), (TouchEventHolder) this.touchEventHolderSupplier.get());
    }
}
