package unnamed;

/**
 * The bindings of one banner ad load, made by the ad loader from the app graph and the modules of
 * the request: the container, options, listeners, loader builder and dispatcher. Each binding is
 * built once, on first use. parent is the component itself, as the sub-components built from it
 * (the banner of a loaded ad) expect their parent.
 */
public final class AdComponent {
    public final AppComponents appComponents;
    public final AdComponent parent = this;
    public final ContainerModule containerModule;
    public final AdOptions options;
    public final TypedModule typedModule;
    public final ListenerSet listenerSet;
    public final AdLoaderBuilder loaderBuilder;
    public final FlagModule flagModule;
    public final MultiCallback sourceCallback;
    public final MultiDispatcher dispatcher;
    /** Holds the bridge a single-listener load wires its dispatcher into once the ad is shown. */
    public final ListenerHolder listenerHolder = new ListenerHolder(new AdListenerBridge());
    /** The signal batch of the load, flushed to the app's state source. */
    public final LazyProvider2 trackerProvider = LazyProvider2.of(() -> new RequestBatch(parent.appComponents.getState()));
    /** The listeners of the load, told of each failed load. */
    public final LazyProvider2 pendingSetProvider = LazyProvider2.of(() -> new PendingSet(parent.listenerSet.listeners));
    /** The config loader of the load, over the context and request config the loader builder carries. */
    public final LazyProvider2 loaderProvider = LazyProvider2.of(() -> {
        ComponentHolder holder = (ComponentHolder) parent.loaderBuilder.module;
        return ConfigLoader.create(parent.appComponents, (android.content.Context) holder.context, (RequestConfig3) holder.config,
                (RequestBatch) parent.trackerProvider.get(), (PendingSet) parent.pendingSetProvider.get());
    });

    public AdComponent(AppComponents appComponents, ContainerModule containerModule, AdOptions options, TypedModule typedModule, ListenerSet listenerSet, AdLoaderBuilder loaderBuilder, FlagModule flagModule, MultiCallback sourceCallback, MultiDispatcher dispatcher, Object unusedFirst, Object unusedSecond) {
        this.appComponents = appComponents;
        this.containerModule = containerModule;
        this.options = options;
        this.typedModule = typedModule;
        this.listenerSet = listenerSet;
        this.loaderBuilder = loaderBuilder;
        this.flagModule = flagModule;
        this.sourceCallback = sourceCallback;
        this.dispatcher = dispatcher;
    }
}
