/*
 * Serves ad requests from a response cache. load submits a TaskCallable2 built from this handler,
 * the request and the config to retryPolicy. isEligible decides whether a request can be served:
 * it needs both a session binder on the request's target and approval from the response cache.
 * When the reportEligibility flag is on, both outcomes are also written into the stats parameters.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CacheRequestHandler implements ContentLoader {
    public final RequestQueue requestQueue;
    public final ResponseCache responseCache;
    public final PendingSet clock;
    public final ScheduledExecutorService scheduler;
    public final ClickTimer retryPolicy;
    public final RequestInfoBuilder stats;
    /** The graph the loaders of served requests are built from. */
    public final ComponentGraph component;

    public CacheRequestHandler(RequestQueue requestQueue, ResponseCache responseCache, PendingSet set, ScheduledExecutorService scheduledExecutorService, ClickTimer clickTimer, RequestInfoBuilder requestInfoBuilder, ComponentGraph component) {
        this.requestQueue = requestQueue;
        this.responseCache = responseCache;
        this.clock = set;
        this.scheduler = scheduledExecutorService;
        this.retryPolicy = clickTimer;
        this.stats = requestInfoBuilder;
        this.component = component;
    }

    @Override
    public final Future2 load(AdRequest request, AdConfig2 config) {
        // The task carries this handler, so when it runs it can reach the queue, cache, scheduler
        // and component graph.
        return this.retryPolicy.submit(new TaskCallable2(this, request, config, 6));
    }

    @Override
    public final boolean isEligible(AdRequest request, AdConfig2 config) {
        // target must be a RequestConfig3; a null session binder makes the request ineligible
        // whatever the cache answers.
        SessionBinder cachedResponse = ((RequestConfig3) request.multiCallback.target).getSessionBinder();
        // The cache is asked even when no binder exists, so its answer can still be reported.
        boolean eligible = this.responseCache.isEligible(request, config);
        ConfigFlag flagKey = FlagKeys.reportEligibility;
        // The flag only controls the reporting; it never changes the returned result.
        if ((Boolean) Flags.current.values.get(flagKey)) {
            String str = cachedResponse != null ? StringDecoder.decode(-648926608750645L) : StringDecoder.decode(-649557968943157L);
            RequestInfoBuilder requestInfoBuilder = this.stats;
            requestInfoBuilder.params.put(StringDecoder.decode(-648935198685237L), str);
            String str1 = true != eligible ? StringDecoder.decode(-648969558423605L) : StringDecoder.decode(-649549379008565L);
            requestInfoBuilder.params.put(StringDecoder.decode(-648978148358197L), str1);
        }
        return cachedResponse != null && eligible;
    }
}
