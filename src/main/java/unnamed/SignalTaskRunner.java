/*
 * ContentLoader that builds a future through a TaskDispatcher for ad configs carrying named native
 * ad info. The constructor overload picks kind: 0 for a TaskSource and 1 for a
 * SecondaryTaskSource, and both overloads snapshot the signalTaskEnabled flag. load starts an
 * async chain from the null-instance future that runs a TaskDispatcher on executor, then attaches
 * a DispatcherListener sharing the same CallbackDispatcher. The two kinds differ only in the mode
 * numbers passed to those two classes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalTaskRunner implements ContentLoader {
    public final Context context;
    public final RequestConfig3 requestFactory;
    /**
     * Holds the TaskSource or SecondaryTaskSource given to the constructor, typed as Object so
     * both overloads share the field.
     */
    public final Object requestKey;
    public final Executor executor;
    public final AdRequest2 networkClient;
    public final WebViewFactory adProvider;
    public final FlagHolder metricsSink;
    /**
     * Read once at construction, so later flag changes don't reach this instance.
     */
    public final boolean featureEnabled;
    public final OfflineAdNotifier sessionInfo;
    public final RequestInfoBuilder store;
    /**
     * Set only by the constructors and fixed for the object's life; load and isEligible switch on
     * it.
     */
    public final int kind;

    public SignalTaskRunner(
        Context context,
        AdRequest2 networkClient,
        RequestConfig3 requestFactory,
        Executor executor,
        TaskSource requestKey,
        WebViewFactory adProvider,
        FlagHolder metricsSink,
        OfflineAdNotifier sessionInfo,
        RequestInfoBuilder store
    ) {
        this.kind = 0;
        this.context = context;
        this.requestFactory = requestFactory;
        this.requestKey = requestKey;
        this.executor = executor;
        this.networkClient = networkClient;
        this.adProvider = adProvider;
        this.metricsSink = metricsSink;
        ConfigFlag flag = FlagKeys.signalTaskEnabled;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        this.featureEnabled = (Boolean) defaults.options.get(flag);
        this.sessionInfo = sessionInfo;
        this.store = store;
    }

    // Constructor for the secondary task source.
    public SignalTaskRunner(
        Context context,
        AdRequest2 networkClient,
        RequestConfig3 requestFactory,
        Executor executor,
        SecondaryTaskSource requestKey,
        WebViewFactory adProvider,
        FlagHolder metricsSink,
        OfflineAdNotifier sessionInfo,
        RequestInfoBuilder store
    ) {
        this.kind = 1;
        this.context = context;
        this.requestFactory = requestFactory;
        this.requestKey = requestKey;
        this.executor = executor;
        this.networkClient = networkClient;
        this.adProvider = adProvider;
        this.metricsSink = metricsSink;
        ConfigFlag flag = FlagKeys.signalTaskEnabled;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        this.featureEnabled = (Boolean) defaults.options.get(flag);
        this.sessionInfo = sessionInfo;
        this.store = store;
    }

    @Override
    public final Future2 load(final AdRequest request, final AdConfig2 adConfig) {
        switch (this.kind) {
            case 0: {
                // A fresh dispatcher is made for each load and shared by the task step and the
                // completion listener.
                CallbackDispatcher dispatcher = new CallbackDispatcher(22);
                ImmediateFuture start = ImmediateFuture.NULL_INSTANCE;
                TaskDispatcher task = new TaskDispatcher(
                    this, adConfig, request, dispatcher, 7
                );
                Executor executor = this.executor;
                // The chain starts from an already completed null future, so the only work is the
                // TaskDispatcher step, given executor.
                ListenableTask future = StringDecoder.transformAsync(start, task, executor);
                DispatcherListener listener = new DispatcherListener(dispatcher, 6);
                // The listener is registered on the returned future and also runs on executor.
                future.addListener(listener, executor);
                return future;
            }
            default: {
                // Same chain as kind 0; only TaskDispatcher mode 9 and DispatcherListener mode 7
                // differ.
                CallbackDispatcher dispatcher = new CallbackDispatcher(22);
                ImmediateFuture start = ImmediateFuture.NULL_INSTANCE;
                TaskDispatcher task = new TaskDispatcher(
                    this, adConfig, request, dispatcher, 9
                );
                Executor executor = this.executor;
                ListenableTask future = StringDecoder.transformAsync(start, task, executor);
                DispatcherListener listener = new DispatcherListener(dispatcher, 7);
                future.addListener(listener, executor);
                return future;
            }
        }
    }

    @Override
    public final boolean isEligible(AdRequest request, AdConfig2 adConfig) {
        switch (this.kind) {
            case 0: {
                JsonConfig5 nativeConfig = adConfig.nativeAdInfo;
                // A config qualifies only with non-null nativeAdInfo and a non-null name, so an
                // empty name still qualifies.
                return nativeConfig != null && nativeConfig.name != null;
            }
            default: {
                // Same test as kind 0, so eligibility doesn't depend on kind.
                JsonConfig5 nativeConfig = adConfig.nativeAdInfo;
                return nativeConfig != null && nativeConfig.name != null;
            }
        }
    }
}
