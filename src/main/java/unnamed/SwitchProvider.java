/*
 * One provider class covers many products, and kind chooses which object get() builds from the two
 * stored dependencies and the shared default executor. Most kinds build a task from the dependency
 * in second and take a ScheduledExecutorService from the LazyProvider2 in first. They then read a
 * per-kind timeout from the flag registry and wrap all three in a TimeoutDecorator. The other
 * kinds return a collector, listener, task, optional set or task factory directly. Each kind needs
 * first and second to hold the exact types it casts them to; a mismatch ends in a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchProvider implements Provider2 {

    /**
     * Selects the branch in get() and is fixed at construction.
     */
    public final int kind;

    public final ObjectSupplier first;

    public final ObjectSupplier second;

    /**
     * This overload swaps its arguments: the Provider2 goes into second and the LazyProvider2 into
     * first, matching what the timeout-wrapping kinds cast them to.
     */
    public SwitchProvider(Provider2 tFuture,
                          LazyProvider2 tScheduledExecutorService,
                          int kind) {
        this.kind = kind;
        this.second = tFuture;
        this.first = tScheduledExecutorService;
    }

    /**
     * This overload stores its arguments in order, first then second.
     */
    public SwitchProvider(ObjectSupplier tFuture,
                          ObjectSupplier tScheduledExecutorService,
                          int kind) {
        this.kind = kind;
        this.first = tFuture;
        this.second = tScheduledExecutorService;
    }

    @Override
    public final Object get() {
        // Inside the switch, secondDependency refers to the first field and thirdDependency to the
        // second field.
        ObjectSupplier thirdDependency = second;
        ObjectSupplier secondDependency = first;
        switch (kind) {
            case 18: {
                // Builds the collector from the Context in first and the Listener in second, with
                // no executor or timeout.
                Context context = ((ContextProvider) secondDependency).provide();
                Listener sourceInfo = ((ValueSource) thirdDependency).get();
                return new SignalBundleCollector(context, sourceInfo);
            }

            case 12: {
                // The parameters come from the DependencyProvider's owner, not from the provider
                // itself.
                IntTaskParams params = (IntTaskParams) ((DependencyProvider) thirdDependency).owner.get();
                IntTask task = new IntTask(params, 4);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                // The Integer flag widens to long; for example, a flag of 500 gives a timeout of
                // 500 in whatever unit TimeoutDecorator applies.
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.INT_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 16: {
                ServiceFactory3 factory = (ServiceFactory3) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = factory.contextProvider.provide();
                ContextTask task = new ContextTask(executor, context, 5);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.SERVICE_CONTEXT_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 15: {
                ComponentFactory factory = (ComponentFactory) thirdDependency;
                ComponentService component = (ComponentService) factory.serviceProvider.get();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = factory.contextProvider.provide();
                TaskSupplier task = new TaskSupplier(component, executor, context, 2);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.COMPONENT_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 14: {
                // Building the task is left to the factory's own createTask.
                SwitchTask task = ((ServiceFactory4) thirdDependency).createTask();
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.SERVICE_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 11: {
                DependencyProvider provider = (DependencyProvider) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                ListenerTaskParams params = (ListenerTaskParams) provider.owner.get();
                ListenerTask task = new ListenerTask(4, executor, params);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.LISTENER_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 10: {
                ValueSupplier3 supplier = (ValueSupplier3) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                RequestConfig3 requestConfig = supplier.resolver.provide();
                // Kinds 10 and 2 both build a ScheduledTaskSource and differ only in the mode
                // value and the timeout flag.
                ScheduledTaskSource task = new ScheduledTaskSource(executor, requestConfig, 1);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.VALUE_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 8: {
                Context context = ((ServiceFactory3) thirdDependency).contextProvider.provide();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                ContextTask task = new ContextTask(context, executor, 3);
                // Like kind 5, but this passes the context before the executor and uses mode 3.
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.REVERSED_CONTEXT_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 3: {
                // Calls ProviderFactory5.createEntry, which asks all four of that factory's
                // providers and builds a SwitchTask with value 1, whatever that factory's variant
                // is.
                SwitchTask task = ((ProviderFactory5) thirdDependency).createEntry();
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.SWITCH_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 7: {
                SwitchTask task = ((CacheHolder) thirdDependency).createTask();
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.CACHE_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }
            case 6: {
                // Takes the config straight from the ProviderFactory's holder field without
                // calling any provider.
                IntTaskConfig config = (IntTaskConfig) ((ProviderFactory) thirdDependency).holder.instance;
                IntTask task = new IntTask(config, 3);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.PROVIDER_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 0: {
                ServiceBundle bundle = (ServiceBundle) thirdDependency;
                // Returns a TimingListener built from the ConfigEntry2 in first and a session that
                // combines the channel built by the bundle's channelProvider with the delegate
                // resolved from its adProvider.
                return new TimingListener(
                        (ConfigEntry2) ((LazyProvider2) secondDependency).get(),
                        new AdRequestSession(
                                ((ServiceBundle) bundle.channelProvider).build(),
                                ((DelegateProvider) bundle.adProvider).resolveDelegate()));
            }

            case 1: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                // Unlike the wrapping kinds, kind 1 reads a RequestConfig3 from first and returns
                // the TaskSupplier with no timeout.
                RequestConfig3 requestConfig = ((ContextSource) secondDependency).provide();
                Listener sourceInfo = ((ValueSource) thirdDependency).get();
                return new TaskSupplier(executor, requestConfig, sourceInfo, 1);
            }

            case 17: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = ((ContextProvider) secondDependency).provide();
                // Kind 17 returns a bare ListenerTask; kind 13 builds the same task through a
                // nested SwitchProvider and adds the timeout.
                Set set = (Set) thirdDependency.get();
                return new ListenerTask(executor, context, set);
            }
            case 13: {
                SwitchProvider inner = (SwitchProvider) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                // Reads the nested provider's fields directly, so its kind is ignored; its first
                // must be a ContextProvider and its second must yield a Set.
                Context context = ((ContextProvider) inner.first).provide();
                Set set = (Set) inner.second.get();
                ListenerTask task = new ListenerTask(executor, context, set);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.CONTEXT_SET_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 4: {
                SwitchTask task = ((SlotFactory) thirdDependency).createSlot();
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.SLOT_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 2: {
                ThreadBundle bundle = (ThreadBundle) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                RequestConfig3 requestConfig = bundle.contextSource.provide();
                // Resolved but not passed to the task.
                bundle.scheduleSupplier.get();
                ScheduledTaskSource task = new ScheduledTaskSource(executor, requestConfig, 0);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.THREAD_BUNDLE_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 5 : {
                ServiceFactory3 factory = (ServiceFactory3) thirdDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = factory.contextProvider.provide();
                ContextTask task = new ContextTask(executor, context, 0);
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                long timeout = ((Integer) FlagRegistry.INSTANCE.reader.get(AppConfig.CONTEXT_TASK_TIMEOUT)).intValue();
                return new TimeoutDecorator(task, timeout, service);
            }

            case 9: {
                // Kind 9 reverses the roles: first holds the ServiceFactory3 and second the
                // ContextProvider.
                ServiceFactory3 tp = (ServiceFactory3) secondDependency;
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                // The task is built before the feature check, so the factory's context is
                // requested even when the result is the empty set.
                ContextTask t = new ContextTask(
                        executor,
                        tp.contextProvider.provide(),
                        4
                    );
                ContextProvider tsp = (ContextProvider) thirdDependency;
                Context context = tsp.provide();
                ObjectSet constant;
                // The && skips hasCachedFeature when the flag is off. Both conditions must hold
                // for the result to wrap the task; otherwise the empty set is returned.
                if ((Boolean) FlagRegistry.INSTANCE.reader.get(AppConfig.CACHED_FEATURE_FLAG)
                        && AppGlobals.instance.browser.hasCachedFeature(context)) {
                    constant = new PresentOptional(t);
                } else {
                    constant = RegularImmutableSet.EMPTY;
                }
                Checks.checkNotNull(constant);
                return constant;
            }

            // Any kind not listed above lands here and needs a SetProvider in second.
            default: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                // The service is fetched before the set, so if the LazyProvider2 fails, the set is
                // never requested.
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider2) secondDependency).get();
                Set set = ((SetProvider) thirdDependency).setProvider.get();
                SetWrapper taskSet = new SetWrapper(set);
                return new TaskFactory3(executor, service, taskSet);
            }
        }
    }
}
