package unnamed;

/** What the component of an ad shown in a signal overlay is made under: the app graph and its parent. */
public final class SignalComponentFactory {
    public final AppComponents rootComponent;
    public final AppOpenAdComponent factory;

    public SignalComponentFactory(AppComponents rootComponent, AppOpenAdComponent factory) {
        this.rootComponent = rootComponent;
        this.factory = factory;
    }
}
