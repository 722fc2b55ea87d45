package unnamed;

/** The graph of an ad loaded with loadAd (loader type 0); see {@link AdEventGraph}. */
public final class AdLoadGraph extends AdEventGraph {
    public final AdLoadComponent parent;
    public final AdLoadOptions loadOptions;
    public final LayoutFactory layoutFactory;

    public AdLoadGraph(AppComponents root, AdLoadComponent parent, TaggedHolder params, AdLoadOptions loadOptions, LayoutFactory layoutFactory) {
        super(root, params);
        this.parent = parent;
        this.loadOptions = loadOptions;
        this.layoutFactory = layoutFactory;
    }
}
