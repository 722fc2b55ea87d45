package unnamed;

/**
 * The bindings of one ad load built around a session-backed loader builder: the app's components,
 * its callback dispatcher, signal registry, loader builder and service holder. get hands out the
 * load's config loader.
 */
public final class BasicAdComponent implements Provider2 {
    public final AppComponents components;
    public final CallbackDispatcher dispatcher;
    public final SignalRegistry signals;
    public final AdLoaderBuilder loaderBuilder;
    public final ServiceHolder2 holder;

    public BasicAdComponent(AppComponents components, CallbackDispatcher dispatcher, SignalRegistry signals,
            AdLoaderBuilder loaderBuilder, ServiceHolder2 holder, Object unusedFirst, Object unusedSecond) {
        this.components = components;
        this.dispatcher = dispatcher;
        this.signals = signals;
        this.loaderBuilder = loaderBuilder;
        this.holder = holder;
    }

    /**
     * The config loader of the load. Its bindings (the ad and request contexts, task factory and
     * signal pipeline) are not among the parts this component is given, so none can be built here.
     */
    @Override
    public final ConfigLoader get() {
        throw new IllegalStateException("BasicAdComponent has no ConfigLoader binding");
    }
}
