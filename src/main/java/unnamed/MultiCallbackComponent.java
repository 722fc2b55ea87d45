package unnamed;

/**
 * The bindings of one ad load that reports to a MultiCallback: the app's components, its callback
 * dispatcher, signal registry, loader builder, service holder and the callback.
 */
public final class MultiCallbackComponent {
    public final AppComponents components;
    public final CallbackDispatcher dispatcher;
    public final SignalRegistry signals;
    public final AdLoaderBuilder loaderBuilder;
    public final ServiceHolder2 holder;
    public final MultiCallback callback;
    /** The config loader of the load; as in BasicAdComponent no binding builds one from these parts. */
    public final LazyProvider2 loaderProvider = LazyProvider2.of(() -> {
        throw new IllegalStateException("MultiCallbackComponent has no ConfigLoader binding");
    });

    public MultiCallbackComponent(AppComponents components, CallbackDispatcher dispatcher, SignalRegistry signals,
            AdLoaderBuilder loaderBuilder, ServiceHolder2 holder, MultiCallback callback, Object unusedFirst,
            Object unusedSecond) {
        this.components = components;
        this.dispatcher = dispatcher;
        this.signals = signals;
        this.loaderBuilder = loaderBuilder;
        this.holder = holder;
        this.callback = callback;
    }
}
