package unnamed;

/** The bindings of one ad shown in a signal overlay; its rule holds the launcher and web view. */
public final class SignalOverlayComponent extends OverlayComponent {
    public SignalOverlayComponent(AppComponents root, AppOpenAdComponent parent, TaggedHolder tagged, ExcludingSetRule rule) {
        super(root, parent, tagged, rule.launcher, rule.webView);
    }
}
