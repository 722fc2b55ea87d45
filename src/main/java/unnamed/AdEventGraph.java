package unnamed;

/**
 * The event emitters of one loaded ad and the ad itself, as a format's graph builds them from its
 * root, parent component and request. The formats' graphs show no binding for them, so each
 * emitter, and createAd, fails naming what is missing.
 */
public abstract class AdEventGraph {
    public final AppComponents root;
    public final TaggedHolder params;
    public final LazyProvider2 adapterEventEmitter = unbound("adapterEventEmitter");
    public final LazyProvider2 clickEmitter = unbound("clickEmitter");
    public final LazyProvider2 appEventEmitter = unbound("appEventEmitter");
    public final LazyProvider2 impressionEmitter = unbound("impressionEmitter");
    public final LazyProvider2 adEventEmitter = unbound("adEventEmitter");
    public final LazyProvider2 loadEventEmitter = unbound("loadEventEmitter");
    public final LazyProvider2 videoEventEmitter = unbound("videoEventEmitter");
    public final LazyProvider2 rewardEmitter = unbound("rewardEmitter");
    public final LazyProvider2 visibilityEmitter = unbound("visibilityEmitter");
    public final LazyProvider2 closedEventEmitter = unbound("closedEventEmitter");

    protected AdEventGraph(AppComponents root, TaggedHolder params) {
        this.root = root;
        this.params = params;
    }

    public final LoadEventEmitter loadEventEmitter() {
        return (LoadEventEmitter) loadEventEmitter.get();
    }

    public Object createAd() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no ad binding");
    }

    protected final LazyProvider2 unbound(String binding) {
        return LazyProvider2.of((Provider2) () -> {
            throw new IllegalStateException(getClass().getSimpleName() + " has no " + binding + " binding");
        });
    }
}
