/*
 * Converter that returns an async result built either from a URL string (kind 0) or from a
 * Throwable (any other kind), using a ClickUrlBuilder and a tag fixed at construction.
 */
package unnamed;

public final class ResultMapper2 implements JsonConverter3 {
    public final int kind;
    public final ClickUrlBuilder handler;
    public final String tag;

    public ResultMapper2(ClickUrlBuilder handler, String tag, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final AsyncResult convert(Object obj) {
        String tag = this.tag;
        ClickUrlBuilder handler = this.handler;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                CommandDispatcher commandDispatcher = AdUrlUtils.SIGNAL_1;
                ConfigFlag configFlag = AppConfig.CLICK_URL_REWRITE_ENABLED;
                // Example: with the rewrite flag off or no handler, the URL comes back unchanged
                // as a completed result. Only with the flag on, a handler present and a tag
                // containing the click marker is the URL rebuilt through buildUrlWithFallback on
                // the default executor.
                if (!((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue() || handler == null) {
                    return StringDecoder.immediateFuture(str);
                }
                if (ClickUrlBuilder.containsClickMarker(tag)) {
                    return handler.buildUrlWithFallback(str, AdsGlobals.instance.defaultExecutor);
                }
                return StringDecoder.immediateFuture(str);
            default:
                Throwable th = (Throwable) obj;
                // The handler must be non-null here, because getClass() throws otherwise. The
                // throwable is logged on the handler's executor, and the tag comes back as a
                // completed value, which turns the failure into a normal result.
                handler.getClass();
                handler.executor.submit(new ErrorLogTask(handler, th, 1));
                return StringDecoder.immediateFuture(tag);
        }
    }
}
