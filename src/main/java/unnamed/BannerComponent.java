package unnamed;

import java.util.Collections;

/**
 * The bindings of one banner: made under a parent banner component when a banner renderer draws
 * the ad, or under an ad load's component when a request builds a native banner. The banner's
 * view module is where its events go. The reporting emitter tells the same module. The native
 * banner bindings the request path reads (measurement adapter, impression tracker, renderer,
 * event sink) are not part of what either path hands this component, so none can be built here.
 */
public final class BannerComponent extends OverlayComponent {
    public final AppComponents root;
    public final BannerComponent parent;
    public final AdComponent adParent;
    public final NativeBannerView view;
    public final LazyProvider2 reportingEmitter;
    public final LazyProvider2 moatAdapterProvider = unbound("MoatJsonAdapter");
    public final LazyProvider2 impressionTrackerProvider = unbound("ImpressionTracker");
    public final LazyProvider2 bannerRendererProvider = unbound("BannerRenderer");
    public final LazyProvider2 eventSinkProvider = unbound("EventSink");

    public BannerComponent(AppComponents root, BannerComponent parent, TaggedHolder tagged, NativeBannerView view) {
        this(root, parent, null, tagged, view);
    }

    public BannerComponent(AppComponents root, AdComponent parent, TaggedHolder tagged, NativeBannerView view) {
        this(root, null, parent, tagged, view);
    }

    private BannerComponent(AppComponents root, BannerComponent parent, AdComponent adParent, TaggedHolder tagged, NativeBannerView view) {
        super(root, null, tagged, view, (AdWebViewInterface) view.fourth);
        this.root = root;
        this.parent = parent;
        this.adParent = adParent;
        this.view = view;
        this.reportingEmitter = LazyProvider2.of(() -> new ReportingEmitter(Collections.singleton(new ListenerEntry(view, ExecutorHolder.inlineExecutor))));
    }

    private static LazyProvider2 unbound(String binding) {
        return LazyProvider2.of(() -> {
            throw new IllegalStateException("BannerComponent has no " + binding + " binding");
        });
    }
}
