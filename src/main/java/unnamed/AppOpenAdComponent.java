package unnamed;

/** The app-wide bindings app open ads are made from: the shared listener forwarder. */
public final class AppOpenAdComponent {
    public final AppComponents appComponents;
    public final AppOpenAdComponent parentComponent;
    public final LazyProvider2 listenerForwarderProvider;

    public AppOpenAdComponent(AppComponents appComponents) {
        this.appComponents = appComponents;
        this.parentComponent = this;
        this.listenerForwarderProvider = LazyProvider2.of(() -> new ListenerForwarder(new java.util.HashSet()));
    }
}
