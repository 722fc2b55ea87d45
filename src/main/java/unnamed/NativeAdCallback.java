package unnamed;

/** The request side of a parsed response as the adapter loaders read it: the adapter's config. */
public final class NativeAdCallback {
    public final Object adapterConfig;

    public NativeAdCallback(MultiCallback request) {
        this.adapterConfig = request.target;
    }
}
