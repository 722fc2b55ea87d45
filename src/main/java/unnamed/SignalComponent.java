package unnamed;

/** The bindings of one ad a signal task runner renders; its builder makes it. */
public final class SignalComponent extends OverlayComponent {
    public SignalComponent(AppComponents root, AppOpenAdComponent parent, TaggedHolder tagged, MultiDispatcher dispatcher) {
        super(root, parent, tagged, dispatcher, (AdWebViewInterface) dispatcher.secondaryRef);
    }
}
