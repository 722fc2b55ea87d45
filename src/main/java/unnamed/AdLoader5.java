/*
 * Starts one signals request at a time for an ad unit and routes its outcome back through a
 * callback. startSignalsRequest builds a request configuration from the ad request, wires
 * listeners into a TaskHolder, starts a timed fetch and attaches a ListenerHolder to the resulting
 * future on the executor. The future field is shared state: while it is unfinished, isRunning
 * reports true and further starts are refused. serviceProxy is read into the MultiCallback each
 * time a start is set up.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.concurrent.Executor;

public final class AdLoader5 {
    public final Context context;
    public final Executor executor;
    public final AppComponents components;
    public final AdEventDispatcher dispatcher;
    public final CallbackRelay callbackRelay;
    public ServiceProxy2 serviceProxy;
    public final StateSource stateSource;
    public final AdRequestBuilder3 requestBuilder;
    /**
     * Future of the current fetch; null until the first successful start.
     */
    public LabeledFuture future;

    public AdLoader5(Context context, Executor executor, AppComponents appComponents, AdEventDispatcher adEventDispatcher, CallbackRelay callbackRelay, AdRequestBuilder3 adRequestBuilder3) {
        this.context = context;
        this.executor = executor;
        this.components = appComponents;
        this.dispatcher = adEventDispatcher;
        this.requestBuilder = adRequestBuilder3;
        this.callbackRelay = callbackRelay;
        this.stateSource = appComponents.getState();
    }

    /**
     * True only between a successful start and the completion of the future it stored.
     */
    public final boolean isRunning() {
        LabeledFuture future = this.future;
        return future != null && !future.future.isDone();
    }


    public final boolean startSignalsRequest(final AdRequestParcel adRequest, final String adUnitId, final QuerySource remoteQueryService, final ResultCallback6 resultCallback6) {
        Executor executor = this.executor;

        // A null ad unit is logged, a TaskRunnable of kind 27 is queued on the executor, and false
        // is returned without starting a request.
        if (adUnitId == null) {
            Logger2.log(StringDecoder.decode(-1013436188194869L));
            executor.execute(new TaskRunnable(this, 27));
            return false;
        } else if (!this.isRunning()) {
            SharedDefaults sharedFlags = SharedDefaults.instance;

            // With SIGNAL_RESET_ENABLED on, a test-mode request sets the signal manager to enabled
            // before the request is built.
            if (((Boolean) (sharedFlags.flags.get(FlagKeys.SIGNAL_RESET_ENABLED))).booleanValue()) {
                if (adRequest.testMode) {
                    SignalManager signalManager = (SignalManager) this.components.signalManagerProvider.get();
                    signalManager.setEnabledState(true);
                }
            }

            // The query source must be a ConfigWrapper; any other implementation fails this cast
            // with ClassCastException.
            ConfigWrapper wrapper = (ConfigWrapper) remoteQueryService;

            // The targeting bundle maps the BID_SENT key to the request's expiry and the
            // BID_PREPARED key to the current time in milliseconds.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>(State.BID_SENT.key, adRequest.expiresMillis);
            // Null check on the clock; the current time is read directly.
            AppGlobals.instance.clock.getClass();
            pairs[1] = new Pair<>(State.BID_PREPARED.key, System.currentTimeMillis());
            Bundle bundle = Logging.bundleOf(pairs);

            // The builder is a shared field, so each start overwrites the id, size, request and
            // targeting that the previous start set on it.
            AdRequestBuilder3 builder = this.requestBuilder;
            builder.requestId = adUnitId;
            builder.adSize = wrapper.handle;
            builder.request = adRequest;
            builder.customTargeting = bundle;
            RequestConfig3 context = builder.build();

            // The holder is made from the built configuration's id, the constant 4 and the
            // original ad request.
            SignalHolder infoParcel = Checks.createHolder(this.context, RequestIds.idOf(context), 4, adRequest);

            TaskHolder taskHolder;
            boolean simpleSetup = (Boolean) (SharedDefaults.instance.flags.get(FlagKeys.SIMPLE_SETUP));

            AppComponents components = this.components;
            AdEventDispatcher dispatcher = this.dispatcher;

            // SIMPLE_SETUP registers the dispatcher only as a lead and a tail entry and skips
            // callbackRelay; the full setup also adds the dispatcher to the registered, pending,
            // main, routed, extra, trailing and final entries.
            if (simpleSetup) {
                AppComponents parent = components.self;
                ConfigLoaderModule session = new ConfigLoaderModule(0);
                session.f = this.context;
                session.g = context;
                AdLoaderBuilder builder2 = new AdLoaderBuilder(session);

                StateBuilder stateBuilder = new StateBuilder();
                stateBuilder.addLeadEntry(dispatcher, executor);
                stateBuilder.addTailEntry(dispatcher, executor);

                SignalRegistry selector = new SignalRegistry(stateBuilder);

                ServiceProxy2 serviceProxy = this.serviceProxy;
                MultiCallback multiCall = new MultiCallback(serviceProxy, 0);

                CallbackDispatcher dispatch = new CallbackDispatcher(23);

                FlagModule holder = new FlagModule(26, false);

                taskHolder = new TaskHolder(
                        parent,
                        dispatch,
                        selector,
                        builder2,
                        holder,
                        multiCall,
                        null,
                        null
                );
            } else {
                StateBuilder stateBuilder = new StateBuilder();

                CallbackRelay callSvc = this.callbackRelay;
                // callbackRelay is optional; when present it is registered ahead of the dispatcher
                // in the registered, pending and main entry lists.
                if (callSvc != null) {
                    stateBuilder.registeredEntries.add(new ListenerEntry(callSvc, executor));
                    stateBuilder.pendingEntries.add(new ListenerEntry(callSvc, executor));
                    stateBuilder.addEntry(callSvc, executor);
                }

                AppComponents parent = components.self;
                ConfigLoaderModule session = new ConfigLoaderModule(0);
                session.f = this.context;
                session.g = context;
                AdLoaderBuilder builder2 = new AdLoaderBuilder(session);

                stateBuilder.addLeadEntry(dispatcher, executor);
                stateBuilder.registeredEntries.add(new ListenerEntry(dispatcher, executor));
                stateBuilder.pendingEntries.add(new ListenerEntry(dispatcher, executor));
                stateBuilder.addEntry(dispatcher, executor);
                ListenerEntry cornerZ = new ListenerEntry(dispatcher, executor);
                stateBuilder.routedEntries.add(cornerZ);
                stateBuilder.addExtraEntry(dispatcher, executor);
                stateBuilder.addTailEntry(dispatcher, executor);
                ListenerEntry zoomY = new ListenerEntry(dispatcher, executor);
                stateBuilder.trailingEntries.add(zoomY);
                ListenerEntry zoomX = new ListenerEntry(dispatcher, executor);
                stateBuilder.finalEntries.add(zoomX);

                SignalRegistry selector = new SignalRegistry(stateBuilder);

                ServiceProxy2 serviceProxy = this.serviceProxy;
                MultiCallback multiCall = new MultiCallback(serviceProxy, 0);

                CallbackDispatcher dispatch = new CallbackDispatcher(23);

                FlagModule holder = new FlagModule(26, false);

                taskHolder = new TaskHolder(
                        parent,
                        dispatch,
                        selector,
                        builder2,
                        holder,
                        multiCall,
                        null,
                        null
                );
            }

            // Batching is optional; when it is off, a null batch is passed on to the
            // ListenerHolder.
            RequestBatch requestBatch = null;
            if ((boolean) AdConfigFlags.batching.get()) {
                requestBatch = (RequestBatch) taskHolder.batchProvider.get();
                // The batch gets connection type 4, the request's content URL and load state read
                // from the request extras.
                requestBatch.setConnectionType(4);
                RequestBatch batch = requestBatch;
                batch.setContentUrl(adRequest.contentUrl);
                requestBatch.setLoadStateFromBundle(adRequest.extras);
            }
            ConfigLoader loader = (ConfigLoader) taskHolder.loaderProvider.get();

            // Storing the future before the listener is attached makes isRunning true for the rest
            // of this request.
            this.future = loader.fetchWithTimeout(loader.loadDefault());

            ListenerHolder clickHandler = new ListenerHolder(
                    this,
                    resultCallback6,
                    requestBatch,
                    infoParcel,
                    taskHolder,
                    11
            );

            // DispatchTask runs on the executor once the future completes and hands the outcome to
            // the ListenerHolder of kind 11.
            this.future.addListener(new DispatchTask(0, this.future, clickHandler), executor);

            return true;
        }
        return false;
    }

}
