package unnamed;

/**
 * The providers a loader of one request is built from: its request and config, its listener,
 * event, video and load listener sets, the request info, the component factory and the default
 * binding.
 */
public final class LoaderDependencies {
    public final Provider3 requestProvider;
    public final Provider3 configProvider;
    public final LazyProvider2 listenerSet;
    public final LazyProvider2 eventSet;
    public final LazyProvider2 requestInfoProvider;
    public final ComponentFactory2 componentFactory;
    public final LazyProvider2 defaultProvider;
    public final SetProvider videoSet;
    public final LazyProvider2 loadSet;

    public LoaderDependencies(Provider3 requestProvider, Provider3 configProvider, LazyProvider2 listenerSet, LazyProvider2 eventSet, LazyProvider2 requestInfoProvider, ComponentFactory2 componentFactory, LazyProvider2 defaultProvider, SetProvider videoSet, LazyProvider2 loadSet) {
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.listenerSet = listenerSet;
        this.eventSet = eventSet;
        this.requestInfoProvider = requestInfoProvider;
        this.componentFactory = componentFactory;
        this.defaultProvider = defaultProvider;
        this.videoSet = videoSet;
        this.loadSet = loadSet;
    }
}
