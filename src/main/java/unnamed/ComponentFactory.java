/*
 * Acts as a Provider whose get builds a new object on every call, with the branch fixed by kind at
 * construction. Each branch calls contextProvider for a Context and casts serviceProvider's value
 * to the dependency that kind needs, so the second provider must fit the kind or get throws
 * ClassCastException. Kinds 0 to 9 have their own cases, and every other value builds an
 * AdSignalCache. The two constructors differ only in argument order and in the declared type of
 * the second provider.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A factory that builds the component selected by its kind from a context provider
 * and a provider for a second dependency.
 */
public final class ComponentFactory implements Provider {

    public final Provider2 serviceProvider;
    public final ContextProvider contextProvider;
    /**
     * Never changes after construction, so one factory always builds the same kind.
     */
    public final int kind;

    public ComponentFactory(Provider2 taskQueue, ContextProvider context, int kind) {
        this.kind = kind;
        serviceProvider = taskQueue;
        contextProvider = context;
    }

    public ComponentFactory(ContextProvider context, LazyProvider taskQueue, int kind) {
        this.kind = kind;
        contextProvider = context;
        serviceProvider = taskQueue;
    }

    /**
     * Kind 0 builds an action from a pipeline created for the context, a default AdRequest2 and
     * the StateSource. The action is named by a decoded string and given
     * CharsetConstants.primaryPool for both pool arguments, then wrapped in a NetworkClient with
     * another default request.
     */
    public NetworkClient buildNetworkClient() {
        Context context = this.contextProvider.getContext();
        StateSource persistenceService = (StateSource) serviceProvider.get();
        AppGlobals appModule = AppGlobals.INSTANCE;
        PipelineBuilder helper = appModule.appComponents.create(context, AdRequest2.createDefault(), persistenceService);
        StringDecoder.decode(-797111570397237L);
        RequestHelper pool = CharsetConstants.primaryPool;
        // getClass throws NullPointerException only if create returned null.
        helper.getClass();
        AdRequest2 request = AdRequest2.createDefault();
        ActionFunction2 action = appModule.appComponents.create(context, request, persistenceService).build(StringDecoder.decode(-796716433406005L), pool, pool);
        return new NetworkClient(context, action, AdRequest2.createDefault());
    }

    /**
     * Kind 4 builds a ConnectionClient with constructor argument 0 and gives it the context, the
     * current global looper and the scheduled executor; kind 5 below differs only in argument 1.
     */
    public ConnectionClient buildScheduler() {
        Context context = this.contextProvider.getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) serviceProvider.get();
        ConnectionClient client = new ConnectionClient(0);
        client.context = context;
        client.looper = AppGlobals.INSTANCE.looperProvider.getLooper();
        client.executor = service;
        return client;
    }

    /**
     * Kind 6: the second provider must yield an Intent, which is passed with the context to a
     * ListenerTask built with first argument 3.
     */
    public ListenerTask buildIntentHandler() {
        ListenerTask intentBuilder;
        Context fragment = this.contextProvider.getContext();
        Intent taskList = (Intent) this.serviceProvider.get();
        intentBuilder = new ListenerTask(3, fragment, taskList);
        return intentBuilder;
    }

    public ConnectionClient buildTaskRunner() {
        Context context = this.contextProvider.getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) this.serviceProvider.get();
        ConnectionClient client = new ConnectionClient(1);
        client.context = context;
        client.looper = AppGlobals.INSTANCE.looperProvider.getLooper();
        client.executor = service;
        return client;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return buildNetworkClient();
            case 1: {
                Context context = this.contextProvider.getContext();
                StoreSettings settings = (StoreSettings) this.serviceProvider.get();
                return new ContextStore(context, settings);
            }
            case 2: {
                Context context = this.contextProvider.getContext();
                SignalSettings settings = (SignalSettings) this.serviceProvider.get();
                return new SignalReader(context, settings);
            }
            case 3: {
                Context context = this.contextProvider.getContext();
                StateManager stateManager = (StateManager) this.serviceProvider.get();
                return new StateReader(context, stateManager);
            }
            case 4:
                return buildScheduler();
            case 5:
                return buildTaskRunner();
            case 6:
                return buildIntentHandler();
            case 7: {
                StateManager m = (StateManager) this.serviceProvider.get();
                // The shared default executor is read when get runs, not when the factory is
                // built, so it reflects ExecutorHolder at that moment; the default branch reads it
                // the same way.
                Executor2 diskExecutor = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(diskExecutor);
                Context context1 = this.contextProvider.getContext();
                return new ClientTask(m, diskExecutor, context1, 2);
            }
            case 8: {
                ScheduledExecutorService service = (ScheduledExecutorService) this.serviceProvider.get();
                this.contextProvider.getContext();
                return new RequestTaskBuilder(service, 7);
            }
            case 9: {
                Context context = this.contextProvider.getContext();
                RequestBatch httpManager = (RequestBatch) this.serviceProvider.get();
                return new AdEventListener6(context, httpManager);
            }
            // Reached for any kind other than 0 to 9, negatives included.
            default: {
                Context context = this.contextProvider.getContext();
                DiagnosticsReporter postHandler = (DiagnosticsReporter) this.serviceProvider.get();
                Executor2 diskExecutor2 = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(diskExecutor2);
                return new AdSignalCache(context, postHandler, diskExecutor2);
            }
        }
    }
}
