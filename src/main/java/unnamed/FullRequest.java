package unnamed;

/**
 * The parts one full request is made of: the app's components, its callback
 * dispatcher, signal registry, loader builder, service holder, request callback and hook.
 */
public final class FullRequest {
    public final AppComponents components;
    public final CallbackDispatcher dispatcher;
    public final SignalRegistry signals;
    public final AdLoaderBuilder loaderBuilder;
    public final ServiceHolder2 holder;
    public final RequestCallback callback;
    public final Label3 hook;

    public FullRequest(AppComponents components, CallbackDispatcher dispatcher, SignalRegistry signals, AdLoaderBuilder loaderBuilder,
            ServiceHolder2 holder, RequestCallback callback, Label3 hook) {
        this.components = components;
        this.dispatcher = dispatcher;
        this.signals = signals;
        this.loaderBuilder = loaderBuilder;
        this.holder = holder;
        this.callback = callback;
        this.hook = hook;
    }
}
