package unnamed;

/**
 * The bindings of one ad load that fills an AdHolder2: the app's components, a listener adapter,
 * the holder, its callback dispatcher, signal registry, loader builder and service holder.
 */
public final class AdHolderComponent {
    public final AppComponents components;
    public final BoundaryListenerAdapter listenerAdapter;
    public final AdHolder2 adHolder;
    public final CallbackDispatcher dispatcher;
    public final SignalRegistry signals;
    public final AdLoaderBuilder loaderBuilder;
    public final ServiceHolder2 holder;
    /** The config loader of the load; as in BasicAdComponent no binding builds one from these parts. */
    public final LazyProvider2 loaderProvider = LazyProvider2.of(() -> {
        throw new IllegalStateException("AdHolderComponent has no ConfigLoader binding");
    });

    public AdHolderComponent(AppComponents components, BoundaryListenerAdapter listenerAdapter, AdHolder2 adHolder,
            CallbackDispatcher dispatcher, SignalRegistry signals, AdLoaderBuilder loaderBuilder,
            ServiceHolder2 holder, Object unusedFirst, Object unusedSecond) {
        this.components = components;
        this.listenerAdapter = listenerAdapter;
        this.adHolder = adHolder;
        this.dispatcher = dispatcher;
        this.signals = signals;
        this.loaderBuilder = loaderBuilder;
        this.holder = holder;
    }
}
