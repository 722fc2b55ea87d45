package unnamed;

/** The bindings of one loaded interstitial, made by its component. */
public final class InterstitialAdSubcomponent extends AppOpenAdSubcomponent {
    public final InterstitialAdComponent parent;

    public InterstitialAdSubcomponent(InterstitialAdComponent parent, TaggedHolder tagged, MultiDispatcher dispatcher) {
        super(parent.appComponents, tagged, dispatcher);
        this.parent = parent;
    }
}
