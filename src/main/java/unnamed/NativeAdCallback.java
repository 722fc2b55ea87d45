package unnamed;

/** The request side of a parsed response as the adapter loaders read it: the adapter's config. */
public final class NativeAdCallback {
    public final Object adapterConfig;
    /** adapterConfig under the name the bidding loads read it by. */
    public final Object requestContext;

    public NativeAdCallback(MultiCallback request) {
        this.adapterConfig = this.requestContext = request.target;
    }
}
