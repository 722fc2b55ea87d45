package unnamed;

/**
 * A parsed ad response together with the request it answers: the request side as a MultiCallback
 * (target is the request context) and the response as an AdController.
 */
public final class AdRequest {
    public final MultiCallback multiCallback;
    /** The request side under the name some callers read it by. */
    public final MultiCallback responseHolder;
    public final AdController controller;
    /** The response under the names some callers read it by. */
    public final AdController response;
    public final AdController result;
    /** The response as the signal handlers read it: its config and its signal payloads. */
    public final AdController signals;
    /** The response as the scheduler reads it: its config and the ad configs it covers. */
    public final AdController spec;
    /** The request side as the adapter loaders read it: its target is the adapter's config. */
    public final NativeAdCallback callback;
    /** The same, as the bidding loads read it: its requestContext is the request's context. */
    public final NativeAdCallback info;

    public AdRequest(MultiCallback multiCallback, AdController controller) {
        this.multiCallback = this.responseHolder = multiCallback;
        this.controller = this.response = this.result = this.signals = this.spec = controller;
        this.callback = this.info = new NativeAdCallback(multiCallback);
    }
}
