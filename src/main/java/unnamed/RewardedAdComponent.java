package unnamed;

/** The app-wide bindings rewarded ads are made from: the shared listener forwarder. */
public final class RewardedAdComponent {
    public final AppComponents appComponents;
    public final RewardedAdComponent parentComponent;
    public final LazyProvider2 listenerForwarderProvider;

    public RewardedAdComponent(AppComponents appComponents) {
        this.appComponents = appComponents;
        this.parentComponent = this;
        this.listenerForwarderProvider = LazyProvider2.of(() -> new ListenerForwarder(new java.util.HashSet()));
    }
}
