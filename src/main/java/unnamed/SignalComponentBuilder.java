package unnamed;

/** Builds the component of each ad a signal task runner renders, under the same parent. */
public final class SignalComponentBuilder {
    public final AppComponents rootComponent;
    public final AppOpenAdComponent factory;

    public SignalComponentBuilder(AppComponents rootComponent, AppOpenAdComponent factory) {
        this.rootComponent = rootComponent;
        this.factory = factory;
    }

    public SignalComponent build(TaggedHolder tagged, MultiDispatcher dispatcher) {
        return new SignalComponent(this.rootComponent, this.factory, tagged, dispatcher);
    }
}
