package unnamed;

/**
 * What a failed stage of a request's adapter chain falls back to, by kind: kind 5 loads the
 * config with its adapter. Kinds whose fallback is not known throw IllegalStateException naming
 * the kind.
 */
public final class FallbackFunction implements JsonConverter3 {
    public final AdRequestProcessor processor;
    public final AdConfig2 config;
    public final AdRequest request;
    public final AdapterHandler handler;
    public final int kind;

    public FallbackFunction(AdRequestProcessor processor, AdConfig2 config, AdRequest request, AdapterHandler handler, int kind) {
        this.processor = processor;
        this.config = config;
        this.request = request;
        this.handler = handler;
        this.kind = kind;
    }

    /** The earlier failure is dropped: the next adapter is tried in its place. */
    @Override
    public ListenableFuture convert(Object failure) {
        if (kind != 5) {
            throw new IllegalStateException("FallbackFunction kind " + kind);
        }
        return handler.load(request, config);
    }
}
