/*
 * Builds an object on each get() call, with kind choosing the recipe. Kind 0 constructs a new
 * ExpiringCache from a context-based IntTask, the main provider's AdContext3, the default executor
 * and the ClientLogger from the second provider. Any other kind returns a fresh IntTask by
 * default. If the second provider's list contains a decoded flag string, it returns the main
 * provider's ExpiringCache instead.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ProviderFactory2 implements Provider3 {

    public final ServiceFactory3 contextSource;
    public final LazyProvider mainProvider;
    public final LazyProvider flagsProvider;
    public final int kind;

    public ProviderFactory2(ServiceFactory3 serviceFactory, LazyProvider mainProvider, LazyProvider flagsProvider, int kind) {
        this.kind = kind;
        this.contextSource = serviceFactory;
        this.mainProvider = mainProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context rawContext = contextSource.contextProvider.get();
                IntTask listenerFactory = new IntTask(rawContext, 0);
                AdContext3 context = (AdContext3) mainProvider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                ClientLogger clientLogger = (ClientLogger) flagsProvider.get();
                // 0x7fffffffL is Integer.MAX_VALUE widened to long, passed as the cache's second
                // argument.
                return new ExpiringCache(listenerFactory, 0x7fffffffL, context, executor, clientLogger);
            }
            default: {
                Context rawContext = contextSource.contextProvider.get();
                Object listenerFactory = new IntTask(rawContext, 0);
                ExpiringCache cache = (ExpiringCache) mainProvider.get();
                List featureFlags = (List) flagsProvider.get();
                // The IntTask is built even when the cache replaces it, so the context provider is
                // queried on every call.
                if (true == featureFlags.contains(StringDecoder.decode(-681710094121013L))) {
                    listenerFactory = cache;
                }
                ParcelUtils.checkNotNullDefault(listenerFactory);
                return listenerFactory;
            }
        }
    }
}
