package unnamed;

/** The graph of a banner an adapter drew (loader type 1); see {@link AdEventGraph}. */
public final class BannerAdGraph extends AdEventGraph {
    public final BannerComponent parent;
    public final BannerViewSpec viewSpec;
    public final LazyProvider2 viewBinder = unbound("viewBinder");

    public BannerAdGraph(AppComponents root, BannerComponent parent, TaggedHolder params, BannerViewSpec viewSpec) {
        super(root, params);
        this.parent = parent;
        this.viewSpec = viewSpec;
    }
}
