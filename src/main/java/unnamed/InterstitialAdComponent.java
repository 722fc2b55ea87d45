package unnamed;

/** The app-wide bindings interstitials are made from; create makes one ad's bindings. */
public final class InterstitialAdComponent {
    public final AppComponents appComponents;
    public final LazyProvider2 listenerForwarderProvider;

    public InterstitialAdComponent(AppComponents appComponents) {
        this.appComponents = appComponents;
        this.listenerForwarderProvider = LazyProvider2.of(() -> new ListenerForwarder(new java.util.HashSet()));
    }

    public InterstitialAdSubcomponent create(TaggedHolder tagged, MultiDispatcher dispatcher) {
        return new InterstitialAdSubcomponent(this, tagged, dispatcher);
    }
}
