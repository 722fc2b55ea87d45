/*
 * Turns a ContextBundle payload into a future for an ad. When the bundle carries a response, a
 * copy of the request context is queued on the host's RequestQueue and the ad is resolved
 * directly. When it does not, the code first tries to claim a pending result that has the same
 * request token. Only if that fails does it queue the context and create a new session through the
 * host's session factory, using a builder rebuilt from the bundle's params. A null payload skips
 * all of this and creates a session from the original builder. host.currentAd is cleared on both
 * shortcut paths and set to the scheduler whenever a session is created here.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventHandler2 implements JsonConverter3 {
    public final AdSession host;
    public final RequestBuilder4 session;
    public final AdRequestContext state;
    public final ResponseFactory loader;
    public final Registry2 scheduler;
    public EventHandler2(
        AdSession host,
        RequestBuilder4 session,
        AdRequestContext state,
        ResponseFactory loader,
        Registry2 scheduler) {
        this.host = host;
        this.session = session;
        this.state = state;
        this.loader = loader;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture convert(Object payload) {
        AdSession host = this.host;
        RequestBuilder4 session = this.session;
        AdRequestContext state = this.state;
        ResponseFactory loader = this.loader;
        Registry2 scheduler = this.scheduler;
        ContextBundle bundle = (ContextBundle) payload;
        if (bundle != null) {
            ResponseFactory factory = state.factory;
            RequestBuilder4 builder = state.builder;
            AdRequestParcel adRequestConfig = state.request;
            String adUnitId = state.key;
            ManagedExecutorService adLoadingLifecycle = state.executor;
            IntParcelable2 adResponse = state.parcel;
            ParamsHolder adRequestToken = bundle.request;

            // The new context copies every field of the stored state except the token, which comes
            // from the bundle's request.
            AdRequestContext newState = new AdRequestContext(factory, builder, adRequestConfig, adUnitId, adLoadingLifecycle, adResponse, adRequestToken);
            AdInfoParcel adInfoParcel = bundle.response;
            if (adInfoParcel != null) {
                host.currentAd = null;
                RequestQueue requestQueue = (RequestQueue) host.ivSize;
                synchronized (requestQueue) {
                    Object items = requestQueue.items;
                    ((ArrayDeque) items).add(newState);
                }
                return host.resolveAd(bundle.response, session);
            }

            RequestQueue queue = (RequestQueue) host.ivSize;
            ResultValidatingMapper claimedResult;
            synchronized (queue) {
                // The queue is marked with state 2 before pending is read. The inner synchronized
                // on the same queue is reentrant, so it does not block.
                queue.state = 2;
                PendingEntry pendingRequest;
                synchronized (queue) {
                    pendingRequest = queue.pending;
                }
                if (pendingRequest != null) {
                    synchronized (pendingRequest) {
                        // Claim the pending result only if it belongs to the same request
                        if (!pendingRequest.done && !pendingRequest.claimed) {
                            AdRequestContext ctx = pendingRequest.context;
                            ParamsHolder token = ctx.token;
                            // Matching needs a non-null stored token equal to the bundle's token.
                            // A null stored token never matches, so that request gets a new
                            // session.
                            if (token != null && token.equals(adRequestToken)) {
                                // claimed is set under the entry's lock, so a second convert with
                                // the same token finds it already claimed and falls through to a
                                // new session.
                                pendingRequest.claimed = true;
                                claimedResult = (ResultValidatingMapper) pendingRequest.result;
                            } else {
                                claimedResult = null;
                            }
                        } else {
                            claimedResult = null;
                        }
                    }
                } else {
                    claimedResult = null;
                }
            }
            if (claimedResult != null) {
                host.currentAd = null;
                ManagedExecutorService executor = (ManagedExecutorService) host.shownFlag;
                // The claimed result is chained with TaskWrapper 18 on the host's executor instead
                // of loading again.
                return StringDecoder.chain(claimedResult, new TaskWrapper(host, 18), executor);
            }
            RequestQueue requestQueue = (RequestQueue) host.ivSize;
            synchronized (requestQueue) {
                Object items = requestQueue.items;
                ((ArrayDeque) items).add(newState);
            }
            RequestHolder holder = (RequestHolder) session.target;
            ParamsHolder params = bundle.request;
            // The session is rebuilt around the original target holder but with the bundle's
            // request params, mode 13 and flag false.
            session = new RequestBuilder4(holder, params, 13, false);
        }
        ListenableFuture future = ((SessionFactory)host.keySize).create(session, loader, scheduler);
        // Set after create, so currentAd holds the scheduler only for sessions started by this
        // path.
        host.currentAd = scheduler;
        return future;
    }
}
