/*
 * Loads content asynchronously from a completed null future. The future is chained through
 * transformAsync to a TaskDispatcher that runs on the executor. A DispatcherListener is attached
 * to the resulting chain and shares the same CallbackDispatcher with the task. isEligible accepts
 * a config only when it carries native ad info with a name.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler implements ContentLoader {
    public final RequestComponent requestBuilder;

    public final Executor executor;

    public final WebViewFactory requestStore;

    public final RequestConfig3 responseCodec;

    public final AdRequest2 validator;

    public final FlagHolder timeSource;

    public final boolean logEnabled;

    public final OfflineAdNotifier retryPolicy;

    public final RequestInfoBuilder fallbackStrategy;

    public AsyncRequestHandler(RequestComponent builder, Context context, Executor executor, WebViewFactory store, RequestConfig3 codec, AdRequest2 validator, FlagHolder timeSource, OfflineAdNotifier retryPolicy, RequestInfoBuilder fallback) {
        this.requestBuilder = builder;
        this.executor = executor;
        this.requestStore = store;
        this.responseCodec = codec;
        this.validator = validator;
        this.timeSource = timeSource;
        // The logging flag is read once, at construction, so later changes to the shared option do
        // not reach this instance. A null option value would make the unboxing throw.
        this.logEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.ASYNC_REQUEST_LOGGING);
        this.retryPolicy = retryPolicy;
        this.fallbackStrategy = fallback;
    }

    @Override
    public final ListenableFuture load(AdRequest request, AdConfig2 config) {
        // The same results object goes to both the task and the completion listener, so both act
        // on one shared dispatcher.
        final CallbackDispatcher results = new CallbackDispatcher(22);
        final ImmediateFuture input = ImmediateFuture.NULL_INSTANCE;
        final TaskDispatcher task = new TaskDispatcher(this, config, request, results, 3);
        Executor exec = this.executor;
        // The chain starts from an already completed null future, so the TaskDispatcher runs on
        // the executor rather than on the caller's thread.
        ListenableTask chain = StringDecoder.transformAsync(input, task, exec);
        ListenableTask result = chain;
        ListenableTask task2 = result;
        // The listener runs on the same executor once the chain finishes, and the caller receives
        // that same chain.
        task2.addListener(new DispatcherListener(results, 5), exec);
        return result;
    }

    @Override
    public final boolean isEligible(AdRequest request, AdConfig2 config) {
        // Returns false when nativeAdInfo is null or has a null name. The config itself must be
        // non-null.
        return config.nativeAdInfo != null && config.nativeAdInfo.name != null;
    }
}
