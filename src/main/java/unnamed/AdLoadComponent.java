package unnamed;

/**
 * The bindings of one ad load that the loaders built under it read: its listeners and listener
 * sets per event, its settings and its reporting emitter, under the app's root graph. Nothing in
 * the app hands these bindings to it yet, so each fails naming itself when asked, as the unbound
 * bindings of {@link BannerComponent} do.
 */
public final class AdLoadComponent {
    public final AppComponents root;
    public final AdLoadComponent parent;
    public final LazyProvider2 adSourceProvider = unbound("adSourceProvider");
    public final LazyProvider2 adapterEventListeners = unbound("adapterEventListeners");
    public final LazyProvider2 extraAdapterEventListeners = unbound("extraAdapterEventListeners");
    public final LazyProvider2 stateProvider = unbound("stateProvider");
    public final LazyProvider2 requestInfoProvider = unbound("requestInfoProvider");
    public final LazyProvider2 signalsProvider = unbound("signalsProvider");
    public final LazyProvider2 debugSettings = unbound("debugSettings");
    public final LazyProvider2 componentSettings = unbound("componentSettings");
    public final LazyProvider2 adEventListener = unbound("adEventListener");
    public final LazyProvider2 adEventListenerSet = unbound("adEventListenerSet");
    public final LazyProvider2 extraAdEventListenerSet = unbound("extraAdEventListenerSet");
    public final LazyProvider2 clickListener = unbound("clickListener");
    public final LazyProvider2 extraClickListener = unbound("extraClickListener");
    public final LazyProvider2 clickListenerSet = unbound("clickListenerSet");
    public final LazyProvider2 extraClickListenerSet = unbound("extraClickListenerSet");
    public final LazyProvider2 impressionTrackerSet = unbound("impressionTrackerSet");
    public final LazyProvider2 impressionListener = unbound("impressionListener");
    public final LazyProvider2 extraImpressionListener = unbound("extraImpressionListener");
    public final LazyProvider2 impressionListenerSet = unbound("impressionListenerSet");
    public final LazyProvider2 extraImpressionListenerSet = unbound("extraImpressionListenerSet");
    public final LazyProvider2 overlayListenerSet = unbound("overlayListenerSet");
    public final LazyProvider2 positionListenerSet = unbound("positionListenerSet");
    public final LazyProvider2 appEventListenerSet = unbound("appEventListenerSet");
    public final LazyProvider2 loadListener = unbound("loadListener");
    public final LazyProvider2 extraLoadListener = unbound("extraLoadListener");
    public final LazyProvider2 secondaryLoadListener = unbound("secondaryLoadListener");
    public final LazyProvider2 tertiaryLoadListener = unbound("tertiaryLoadListener");
    public final LazyProvider2 loadListenerSet = unbound("loadListenerSet");
    public final LazyProvider2 extraLoadListenerSet = unbound("extraLoadListenerSet");
    public final LazyProvider2 secondaryLoadListenerSet = unbound("secondaryLoadListenerSet");
    public final LazyProvider2 tertiaryLoadListenerSet = unbound("tertiaryLoadListenerSet");
    public final LazyProvider2 videoListenerSet = unbound("videoListenerSet");
    public final LazyProvider2 rewardListenerSet = unbound("rewardListenerSet");
    public final LazyProvider2 closeListenerSet = unbound("closeListenerSet");
    public final LazyProvider2 adWebViewProvider = unbound("adWebViewProvider");
    public final LazyProvider2 adConfigProvider = unbound("adConfigProvider");
    public final LazyProvider2 adMetadataListener = unbound("adMetadataListener");
    public final LazyProvider2 adMetadataListenerSet = unbound("adMetadataListenerSet");
    public final LazyProvider2 adMetadataModule = unbound("adMetadataModule");
    public final LazyProvider2 adFormatBinding = unbound("adFormatBinding");
    public final LazyProvider2 reportingEmitter = unbound("reportingEmitter");

    public AdLoadComponent(AppComponents root, AdLoadComponent parent) {
        this.root = root;
        this.parent = parent;
    }

    private static LazyProvider2 unbound(String binding) {
        return LazyProvider2.of((Provider2) () -> {
            throw new IllegalStateException("AdLoadComponent has no " + binding + " binding");
        });
    }
}
