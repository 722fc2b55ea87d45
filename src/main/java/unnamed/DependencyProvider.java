/*
 * Factory that builds one dependency per call to get, choosing the recipe by kind and asking the
 * owner provider once for its input. Many recipes pair that input with an executor from
 * ExecutorHolder and wrap it in a supplier, set or adapter. Kinds 15 and 16 also read timeout
 * settings from SharedDefaults. The owner must yield the type each kind casts to, or get throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class DependencyProvider implements Provider2 {
    /**
     * Asked once per get call for the recipe's input.
     */
    public final LazyProvider2 owner;
    /**
     * Selects the recipe in get. Values 0 to 28 have their own case, and any other value builds a
     * HandlerAdapter.
     */
    public final int kind;

    /**
     * Recipe for kind 7; the owner must supply a Context.
     */
    public ApplicationInfo provideApplicationInfo() {
        ApplicationInfo info = ((Context) this.owner.get()).getApplicationInfo();
        ParcelUtils.checkNotNullDefault(info);
        return info;
    }

    /**
     * Recipe for kind 13; the owner must supply an AdContext4.
     */
    public ListenerTask provideSignalsInfo() {
        Executor2 executor = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor);
        AdContext4 context = (AdContext4) this.owner.get();
        return new ListenerTask(1, executor, context);
    }

    /**
     * Nothing is cached in this class: each call asks the owner again and runs the recipe again.
     */
    @Override
    public final Object get() {
        LazyProvider2 provider = this.owner;
        switch(this.kind) {
            // Kinds 0 and 1 run the same recipe, as do 2 to 4, 5 and 6, 9 and 10, and 25 and 26;
            // only the owner object each instance was given tells them apart.
            case 0: {
                AdEventLogger logger = (AdEventLogger) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                Set set = CallbackDispatcher.toListenerSet(logger, executor);
                ParcelUtils.checkNotNullDefault(set);
                return set;
            }
            case 1: {
                AdEventLogger logger = (AdEventLogger) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                Set set = CallbackDispatcher.toListenerSet(logger, executor);
                ParcelUtils.checkNotNullDefault(set);
                return set;
            }
            case 2: {
                AdResponseSerializer serializer = (AdResponseSerializer) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ExecutorSupplier(serializer, executor);
            }
            case 3: {
                AdResponseSerializer serializer = (AdResponseSerializer) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ExecutorSupplier(serializer, executor);
            }
            case 4: {
                AdResponseSerializer serializer = (AdResponseSerializer) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ExecutorSupplier(serializer, executor);
            }
            // Kinds 5, 6 and 23 use the inline executor, which is taken as is with no null check,
            // unlike the default executor used elsewhere.
            case 5: {
                ProviderSource source = (ProviderSource) provider.get();
                Executor2 executor = ExecutorHolder.inlineExecutor;
                return new ExecutorSupplier(source, executor);
            }
            case 6: {
                ProviderSource source = (ProviderSource) provider.get();
                Executor2 executor = ExecutorHolder.inlineExecutor;
                return new ExecutorSupplier(source, executor);
            }
            case 7:
                return this.provideApplicationInfo();
            case 8: {
                Context context = (Context) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ServiceConnector(context, executor, 0);
            }
            case 9: {
                ExecutorSource source = (ExecutorSource) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ExecutorSupplier(source, executor);
            }
            case 10: {
                ExecutorSource source = (ExecutorSource) provider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                return new ExecutorSupplier(source, executor);
            }
            // Kinds 11, 12, 14, 18 to 22, 25 to 28 and the default just wrap the owner's object,
            // with no executor.
            case 11: {
                AdapterLoader loader = (AdapterLoader) provider.get();
                return new CallbackRegistry2(loader);
            }
            case 12: {
                ClientLogger source = (ClientLogger) provider.get();
                return new AdEventDispatcher(source);
            }
            case 13:
                return this.provideSignalsInfo();
            case 14: {
                AdContext3 context = (AdContext3) provider.get();
                return new TaskAdapter(context);
            }
            // Yields a set holding one TimeoutDecorator when the enabled flag is true, and an
            // empty set otherwise.
            case 15: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                RequestFactory factory = new RequestFactory(executor, 0);
                // The scheduled executor is fetched from the owner before the flag is read, so it
                // is requested even when the set comes back empty.
                ScheduledExecutorService service = (ScheduledExecutorService) provider.get();
                ConfigFlag enabledFlag = AppConfig.SIGNAL_TIMEOUT_ENABLED;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                ObjectSet result;
                // The flag is read on each get call, so a change in SharedDefaults applies to sets
                // built afterwards; a null value here would throw on unboxing.
                if ((Boolean) defaults.options.get(enabledFlag)) {
                    ConfigFlag timeoutFlag = AppConfig.SIGNAL_TIMEOUT;
                    // The Integer setting is widened to long without scaling; the unit is whatever
                    // TimeoutDecorator applies.
                    long timeout = ((Integer) defaults.options.get(timeoutFlag)).intValue();
                    TimeoutDecorator decorator = new TimeoutDecorator(factory, timeout, service);
                    int capacity = ObjectSet.DEFAULT_CAPACITY;
                    result = ObjectSet.construct(1, new Object[]{decorator});
                } else {
                    int capacity = ObjectSet.DEFAULT_CAPACITY;
                    // The disabled path returns the shared empty set, so no decorator is built and
                    // no timeout setting is read.
                    result = RegularImmutableSet.EMPTY;
                }

                ParcelUtils.checkNotNullDefault(result);
                return result;
            }
            // Unlike kind 15, no flag gates this path: the decorator is always built, using the
            // secondary timeout setting and passing 1 instead of 0 to RequestFactory.
            case 16: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                RequestFactory factory = new RequestFactory(executor, 1);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.get();
                ConfigFlag timeoutFlag = AppConfig.SECONDARY_SIGNAL_TIMEOUT;
                long timeout = ((Integer) SharedDefaults.INSTANCE.options.get(timeoutFlag)).intValue();
                return new TimeoutDecorator(factory, timeout, service);
            }
            case 17: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor);
                SignalManager manager = (SignalManager) provider.get();
                return new ListenerTask(4, executor, manager);
            }
            case 18: {
                TaskAdapter adapter = (TaskAdapter) provider.get();
                return new IntTask(adapter, 4);
            }
            case 19: {
                String value = (String) provider.get();
                return new IntTask(value, 6);
            }
            case 20: {
                AdHolder holder = (AdHolder) provider.get();
                return new ListenerDispatcher(holder);
            }
            case 21: {
                AdHolder holder = (AdHolder) provider.get();
                return new CallbackRelay(holder);
            }
            case 22: {
                DeepLinkResolver resolver = (DeepLinkResolver) provider.get();
                return new UriRewriter(resolver);
            }
            case 23: {
                SignalBundleCollector collector = (SignalBundleCollector) provider.get();
                Executor2 executor = ExecutorHolder.inlineExecutor;
                return new ExecutorSupplier(collector, executor);
            }
            case 24: {
                // Each call creates a new single-thread scheduled pool from the owner's
                // ThreadFactory, so repeated get calls yield separate pools, each with its own
                // thread. The unconfigurable wrapper stops holders from casting the result back to
                // change the pool's settings.
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                        (ThreadFactory) provider.get()));
                ParcelUtils.checkNotNullDefault(service);
                return service;
            }
            case 25: {
                StateSource source = (StateSource) provider.get();
                return new RequestBatch(source);
            }
            case 26: {
                StateSource source = (StateSource) provider.get();
                return new RequestBatch(source);
            }
            case 27: {
                WebSource source = (WebSource) provider.get();
                return new WebAdapter(source);
            }
            case 28: {
                ClientSource source = (ClientSource) provider.get();
                return new ReportingDispatcher(source);
            }
            // Any kind above 28 or below 0 lands here; the owner must supply a
            // DiagnosticsReporter.
            default: {
                DiagnosticsReporter reporter = (DiagnosticsReporter) provider.get();
                return new HandlerAdapter(reporter);
            }
        }
    }

    /**
     * kind is fixed here, so one instance always builds the same recipe.
     */
    public DependencyProvider(LazyProvider2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** For an owner that is not yet a LazyProvider2; it is wrapped in one. */
    public DependencyProvider(Provider2 owner, int kind) {
        this(LazyProvider2.of(owner), kind);
    }
}
