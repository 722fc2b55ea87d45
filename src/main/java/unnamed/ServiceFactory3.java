/*
 * A provider whose get result depends on a fixed index set at construction. Most indexes build a
 * new object from the context that contextProvider supplies, some also using
 * ExecutorHolder.defaultExecutor. A few return what a getInstance call or a remote query gives.
 * Each instance always yields the same kind of object, so each kind needs its own instance. Any
 * index outside 0 to 25, negatives included, falls through to a new SignalProvider.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

public final class ServiceFactory3 implements Provider2 {
    /**
     * Selects the branch in get; each value from 0 to 25 has its own case.
     */
    public final int index;
    public final ContextProvider contextProvider;
    
    public ServiceFactory3(ContextProvider provider, int index) {
        this.index = index;
        this.contextProvider = provider;
    }
    
    /**
     * Asks the AdapterProvider in SignalsManager.primaryValue for its version parcel and returns
     * that parcel's label. A missing adapter, a RemoteException or a null parcel each give null
     * rather than an exception.
     */
    public String getLiteSdkVersion() {
        Context ctx = this.contextProvider.getContext();
        SignalsManager instance = SignalsManager.getInstance(ctx);
        String version = null;
        AdapterProvider adapter = (AdapterProvider) instance.primaryValue;
        ExtraParcel extra = null;
        if (adapter != null) {
            try {
                // Lets the RemoteException handler compile.
                if (false) {
                    throw (RemoteException) null;
                }
                extra = adapter.getLiteSdkVersion();
            } catch (RemoteException e) {
            }
        }
        if (extra == null) {
            return version;
        }
        return extra.label;
    }
    
    /**
     * Returns a ConnectionRequest in mode 1 whose serviceHolder is an AdServiceClient on the
     * looper from AppGlobals. The same request is passed to that client in two argument positions.
     */
    public ConnectionRequest createAdapter() {
        Context ctx = this.contextProvider.getContext();
        ConnectionRequest request = new ConnectionRequest();
        request.mode = 1;
        Looper looper = AppGlobals.instance.looperProvider.getLooper();
        request.serviceHolder = new AdServiceClient(ctx, looper, request, request);
        return request;
    }
    
    /**
     * Builds the kind-1 ContextTask used by index 17; the executor is checked before the context
     * is fetched.
     */
    public ContextTask createSignalsProvider() {
        Executor2 executor = ExecutorHolder.defaultExecutor;
        Checks.checkNotNull(executor);
        Context ctx = this.contextProvider.getContext();
        return new ContextTask(executor, ctx, 1);
    }
    
    /**
     * Builds the kind-8 ContextTask used by index 24.
     */
    public ContextTask createNativeProvider() {
        Executor2 executor = ExecutorHolder.defaultExecutor;
        Checks.checkNotNull(executor);
        Context ctx = this.contextProvider.getContext();
        return new ContextTask(executor, ctx, 8);
    }
    
    @Override
    public final Object get() {
        // Indexes 16 to 24 each give a ContextTask whose kind is the index minus 16; for example,
        // index 20 gives kind 4. Indexes 19 and 22 use the constructor that takes the context
        // before the executor, and the rest pass the executor first.
        switch (index) {
            case 0: {
                Context context = this.contextProvider.getContext();
                return new PrefsWatcherHub(context);
            }
            case 1:
                // Returns a String, which may be null, while every other case returns an object of
                // another type.
                return getLiteSdkVersion();
            case 2: {
                Context context = this.contextProvider.getContext();
                AdController controller = AdController.getInstance(context);
                LazyProvider2 provider = (LazyProvider2) controller.queue;
                // A new value is drawn from the queue provider on each get.
                Object a = provider.get();
                // The source is cast to AdContext3 and the drawn value to ThrottleGate, so a
                // controller holding other types fails here with ClassCastException.
                AdContext3 context3 = (AdContext3) controller.source;
                return new MultiDispatcher(context3, (ThrottleGate) a, 9, false);
            }
            case 3: {
                Context context = this.contextProvider.getContext();
                Looper looper = AppGlobals.instance.looperProvider.getLooper();
                return new LooperBoundService(context, looper);
            }
            case 4: {
                Context context = this.contextProvider.getContext();
                return new Executor4(context);
            }
            case 5: {
                Context context = this.contextProvider.getContext();
                // Returns whatever SignalsManager.getInstance gives for the context instead of
                // constructing a new object.
                return SignalsManager.getInstance(context);
            }
            case 6: {
                Context context = this.contextProvider.getContext();
                return new AppStateWatcher(context);
            }
            case 7: {
                Context context = this.contextProvider.getContext();
                return new ProximitySensor(context);
            }
            case 8: {
                Context context = this.contextProvider.getContext();
                return new ShakeDetector(context);
            }
            case 9: {
                Context context = this.contextProvider.getContext();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ServiceConnector(context, executor, 1);
            }
            case 10:
                return createAdapter();
            case 11: {
                Context context = this.contextProvider.getContext();
                return new DatabaseHelper(context);
            }
            case 12: {
                Context context = this.contextProvider.getContext();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                return new UriQueueHelper(context, executor);
            }
            case 13: {
                Context context = this.contextProvider.getContext();
                return new AdvertisingIdProvider(context);
            }
            case 14: {
                Context context = this.contextProvider.getContext();
                return new ResponseHolder(context, 25);
            }
            case 15: {
                Context context = this.contextProvider.getContext();
                return new IntTask(context, 0);
            }
            case 16: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = this.contextProvider.getContext();
                return new ContextTask(executor, context, 0);
            }
            case 17:
                return createSignalsProvider();
            case 18: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = this.contextProvider.getContext();
                return new ContextTask(executor, context, 2);
            }
            case 19: {
                Context context = this.contextProvider.getContext();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ContextTask(context, executor, 3);
            }
            case 20: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = this.contextProvider.getContext();
                return new ContextTask(executor, context, 4);
            }
            case 21: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = this.contextProvider.getContext();
                return new ContextTask(executor, context, 5);
            }
            case 22: {
                Context context = this.contextProvider.getContext();
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ContextTask(context, executor, 6);
            }
            case 23: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                Context context = this.contextProvider.getContext();
                return new ContextTask(executor, context, 7);
            }
            case 24:
                return createNativeProvider();
            case 25: {
                Executor2 executor = ExecutorHolder.defaultExecutor;
                Checks.checkNotNull(executor);
                this.contextProvider.getContext();
                return new RequestFactory(executor, 3);
            }
            default: {
                Context context = this.contextProvider.getContext();
                return new SignalProvider(context);
            }
        }
    }
}
