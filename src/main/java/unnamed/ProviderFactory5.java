/*
 * Supplies objects from four injected providers, and the constructor overload used decides which
 * product get() builds. The overload whose second parameter is a ContextProvider sets variant 0,
 * and get() then submits one of two ContextCallable tasks on the default executor. The other
 * overload sets variant 1, and get() then returns a new SwitchTask from createEntry(). The casts
 * on each provider's result bind each variant to the kinds of values its providers must return.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory5 implements Provider2 {

    public final LazyProvider2 cacheProvider;
    public final ContextProvider contextProvider;
    public final ContextSource signalInfoProvider;
    public final LazyProvider2 preloadControlProvider;
    /**
     * Either 0 or 1, fixed by the constructor that ran; both constructors store the same four
     * fields and differ only in parameter order.
     */
    public final int variant;

    public ProviderFactory5(LazyProvider2 cacheProvider,
                            ContextProvider contextProvider,
                            ContextSource signalInfoProvider,
                            LazyProvider2 preloadControlProvider) {
        variant = 0;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.signalInfoProvider = signalInfoProvider;
        this.preloadControlProvider = preloadControlProvider;
    }

    public ProviderFactory5(LazyProvider2 cacheProvider,
                            ContextSource signalInfoProvider,
                            ContextProvider contextProvider,
                            LazyProvider2 preloadControlProvider) {
        variant = 1;
        this.cacheProvider = cacheProvider;
        this.signalInfoProvider = signalInfoProvider;
        this.contextProvider = contextProvider;
        this.preloadControlProvider = preloadControlProvider;
    }

    // 工厂方法
    public SwitchTask createEntry() {
        // Each call asks all four providers again, in this order, before it builds the task.
        ExpiringCache expiringCache = (ExpiringCache) cacheProvider.get();
        RequestConfig3 requestConfig = signalInfoProvider.provide();
        Context context = contextProvider.provide();
        AdContext4 adContext = (AdContext4) preloadControlProvider.get();
        return new SwitchTask(expiringCache, requestConfig, context, adContext, 1);
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                DeepLinkResolver idTracker = (DeepLinkResolver) cacheProvider.get();
                Context context = contextProvider.provide();
                RequestConfig3 requestConfig = signalInfoProvider.provide();
                long startTime = (Long) preloadControlProvider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                // A flag value of -1 accepts any request; otherwise its decimal text must equal
                // the request's normalized bundle label.
                int requestCode = (Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.REQUEST_CODE_FLAG);
                CompletedFuture result;
                if (requestCode == -1
                        || Integer.toString(requestCode).equals(
                                MiscUtils.normalizeLabel(MiscUtils.getBundleString(requestConfig.request)))) {
                    // Example: a start time of 1000 read at 1400 gives 400, which selects mode 0
                    // only when the timeout flag is above 400.
                    long elapsed = AppGlobals.instance.clock.currentTimeMillis() - startTime;
                    if (elapsed < (Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.TIMEOUT_FLAG)) {
                        result = executor.submit(new ContextCallable(idTracker, context, 0));
                        Checks.checkNotNull(result);
                        return result;
                    }
                }
                // Reached when the request code does not match or the elapsed time has reached the
                // timeout; only the final argument differs from the early return.
                result = executor.submit(new ContextCallable(idTracker, context, 1));
                Checks.checkNotNull(result);
                return result;
            }
            default:
                return createEntry();
        }
    }
}
