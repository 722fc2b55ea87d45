/*
 * Holds the four inputs of a request: a coroutine session, a boolean result collector, a result
 * callback and a coroutine context. The context is checked with checkNotNullWithCaller before any
 * field is set.
 */
package unnamed;

public final class ScopedRequest extends RequestBase {
    public final ResultCallback callback;
    public final CoroutineContext options;
    public final SuspendLambda session;
    public final BooleanResultCollector config;

    public ScopedRequest(CoroutineFunction session, BooleanResultCollector config, ResultCallback callback, CoroutineContext options) {
        super();
        StringDecoder.decode(-3998133516236853L);
        StringDecoder.decode(-3998176465909813L);
        ParcelUtils.checkNotNullWithCaller(options, StringDecoder.decode(-3998193645778997L));
        // The session passed in must really be a SuspendLambda, or this cast throws
        // ClassCastException.
        this.session = (SuspendLambda) session;
        this.config = config;
        this.callback = callback;
        this.options = options;
    }
}
