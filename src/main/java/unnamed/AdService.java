/*
 * Binder service that takes ad-load, signal and token requests from other processes and answers
 * each one through a callback binder. onTransact unpacks the parcel by transaction code, wraps the
 * callback locally or in a proxy, and hands off to loadAd, loadAdAsync, requestSignalsAsync or
 * deliverResultForToken. Each of these builds a chain of futures from task factories, staged by
 * Request values such as FETCH, PARSE, TRANSFORM and COMBINE. deliverResult then converts the
 * outcome and posts it to the callback. pendingRequests is state shared across binder threads:
 * buildAdPipeline and validateToken consume matching entries through the synchronized
 * removePendingRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AdService extends BinderBase implements SignalsService {
    /**
     * Requests held for later, each with a tag. Entries are read and removed only inside
     * removePendingRequest, which holds this object's lock while it iterates.
     */
    public final ArrayDeque pendingRequests;
    public final StateSource signalProvider;
    public final Executor2 mainExecutor;
    public final AppComponents dependencies;
    /**
     * Released through a ReleaseListener on mainExecutor once a pipeline finishes, but only when
     * the metrics flag (load path) or the sync flag (async path) is on.
     */
    public final ResponseHolder listener;
    public final Context context;

    public AdService(Context context, Executor2 mainExecutor, RequestHelper batchFactory, AppComponents dependencies, ResponseHolder listener, ArrayDeque pendingRequests, StateSource signalProvider) {
        super(StringDecoder.decode(-408717677819957L));
        // The context goes to AppConfig.init before any field is stored.
        AppConfig.init(context);
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.listener = listener;
        this.dependencies = dependencies;
        this.pendingRequests = pendingRequests;
        this.signalProvider = signalProvider;
    }

    /**
     * Adds a PARSE stage after the given future and ends it with a cache step named by
     * pipelineBuilder. It returns the built future. The holder signal is attached to the input
     * future before the stage is built, so it follows the earlier stage and not the parse result.
     * When the earlyTimeout flag is on, a listener on the result runs a RequestBuilder4 (code 17)
     * holding timeoutTask and holder. It runs once the result completes, on the inline executor.
     */
    public static LabeledFuture attachTimeout(LabeledFuture future, TaskFactory3 dispatcher, PipelineBuilder pipelineBuilder, RequestBatch timeoutTask, SignalHolder holder) {
        ActionFunction2 cache = pipelineBuilder.create(
                StringDecoder.decode(-611040702232629L),
                CharsetConstants.primaryPool,
                new CallbackDispatcher(29));

        AdEventListener2.attachSignal(future, holder);

        LabeledFuture result = dispatcher
                .createTask(future, Request.PARSE)
                .then(cache)
                .build();

        // The flag is read on every call, so changing it only affects pipelines built afterwards.
        boolean enableSignalTimeout = (Boolean) SharedFlagIds.earlyTimeout.get();
        if (enableSignalTimeout) {
            ObservableFuture timeoutFuture = Wrapper3.wrap(result);
            RequestBuilder4 timeoutTrigger = new RequestBuilder4(17, timeoutTask, holder);
            Executor2 inline = ExecutorHolder.inlineExecutor;
            timeoutFuture.addListener(new DispatchTask(0, timeoutFuture, timeoutTrigger), inline);
        }

        return result;
    }

    /**
     * Starts from an already completed future that holds data.extras. It runs a FETCH stage that
     * dispatches through controller with data, and sends failures to a CallbackDispatcher (code
     * 28). Both requestSignals and buildAdPipeline use it as the first stage.
     */
    public static LabeledFuture buildRequestPipeline(AdInfoParcel data, TaskFactory3 taskFactory, AdController controller) {
        DispatchingTask dispatchWithData = new DispatchingTask(11, controller, data);
        CallbackDispatcher onError = new CallbackDispatcher(28);

        Bundle extras = data.extras;
        ObservableFuture immediate = StringDecoder.immediateFuture(extras);
        Request requestType = Request.FETCH;

        AdLoaderBuilder rawTask = taskFactory.createTask(immediate, requestType)
                .then(dispatchWithData)
                .catching(onError);

        return rawTask.build();
    }

    /**
     * Converts the future's value with ResultConverter on the default executor. When that
     * converted future completes, a RequestBuilder4 (code 5) holding info and callback runs on the
     * inline executor. info may be null: deliverResultForToken passes null.
     */
    public static void deliverResult(ObservableFuture future, FileDescriptorCallback callback, AdInfoParcel info) {
        ListenableTask transformed = StringDecoder.transformFuture(
                future,
                new ResultConverter(13),
                ExecutorHolder.defaultExecutor
        );

        RequestBuilder4 callbackTask = new RequestBuilder4(5, info, callback);
        Executor2 inline = ExecutorHolder.inlineExecutor;
        transformed.addListener(
                new DispatchTask(0, transformed, callbackTask),
                inline
        );
    }

    @Override
    public final void loadAd(AdInfoParcel adInfoParcel, FileDescriptorCallback fileDescriptorCallback) {
        ConfigFlag key = AppConfig.recordRequestTime;

        if ((Boolean) SharedDefaults.INSTANCE.options.get(key)) {
            Bundle requestExtras = adInfoParcel.requestExtras;
            if (requestExtras != null) {
                String tag = TimingKey.REQUEST_RECEIVED.key;
                AppGlobals app = AppGlobals.INSTANCE;
                StringHelpers.putCurrentTime(app.clock, requestExtras, tag);
            }
        }

        // Binder.getCallingUid is only meaningful on the binder thread during the transaction.
        // Read later on another executor, it would report this process's own UID, so it is
        // captured here and passed on as flags.
        ObservableFuture adFuture = createLoadPipeline(adInfoParcel, Binder.getCallingUid());
        deliverResult(adFuture, fileDescriptorCallback, adInfoParcel);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        ServiceProxy5 proxy = null;
        FileDescriptorCallback callback = null;

        switch (code) {
            case 1:
                // Code 1 reads a response parcel and replies with a single int 0 after the
                // no-exception header.
                AdResponseParcel response = (AdResponseParcel) ParcelUtil.readParcelable(data, AdResponseParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                reply.writeNoException();
                reply.writeInt(0);
                break;

            case 2:
                AdResponseParcel content = (AdResponseParcel) ParcelUtil.readParcelable(data, AdResponseParcel.CREATOR);
                IBinder b = data.readStrongBinder();
                if (b != null) {
                    // Code 2 reads a response and a binder, queries the binder's local interface,
                    // and writes only the no-exception header.
                    b.queryLocalInterface(StringDecoder.decode(-406767762667573L));
                }
                ParcelUtil.enforceNoDataAvail(data);
                reply.writeNoException();
                break;

            case 4:
                AdInfoParcel common = (AdInfoParcel) ParcelUtil.readParcelable(data, AdInfoParcel.CREATOR);
                IBinder clientBinder = data.readStrongBinder();
                if (clientBinder != null) {
                    IInterface iface = clientBinder.queryLocalInterface(StringDecoder.decode(-405882999404597L));
                    // A callback living in this process is used directly; a remote binder is
                    // wrapped in FileSenderProxy. A null binder leaves callback null, and it is
                    // passed on as null.
                    callback = iface instanceof FileDescriptorCallback
                            ? (FileDescriptorCallback) iface
                            : new FileSenderProxy(clientBinder);
                }
                ParcelUtil.enforceNoDataAvail(data);
                // Code 4 takes the asynchronous load path through buildAdPipeline. Code 5 below
                // takes loadAd, which goes through createLoadPipeline.
                loadAdAsync(common, callback);
                reply.writeNoException();
                break;

            case 5:
                AdInfoParcel info5 = (AdInfoParcel) ParcelUtil.readParcelable(data, AdInfoParcel.CREATOR);
                IBinder iface5 = data.readStrongBinder();
                if (iface5 != null) {
                    IInterface inner = iface5.queryLocalInterface(StringDecoder.decode(-406097747769397L));
                    callback = inner instanceof FileDescriptorCallback
                            ? (FileDescriptorCallback) inner
                            : new FileSenderProxy(iface5);
                }
                ParcelUtil.enforceNoDataAvail(data);
                loadAd(info5, callback);
                reply.writeNoException();
                break;

            case 6:
                AdInfoParcel info6 = (AdInfoParcel) ParcelUtil.readParcelable(data, AdInfoParcel.CREATOR);
                IBinder iface6 = data.readStrongBinder();
                if (iface6 != null) {
                    IInterface inner = iface6.queryLocalInterface(StringDecoder.decode(-407412007761973L));
                    callback = inner instanceof FileDescriptorCallback
                            ? (FileDescriptorCallback) inner
                            : new FileSenderProxy(iface6);
                }
                ParcelUtil.enforceNoDataAvail(data);
                // Code 6 requests signals; code 7 below delivers the result stored under a token
                // string.
                requestSignalsAsync(info6, callback);
                reply.writeNoException();
                break;

            case 7:
                String tag = data.readString();
                IBinder iface7 = data.readStrongBinder();
                if (iface7 != null) {
                    IInterface inner = iface7.queryLocalInterface(StringDecoder.decode(-407077000312885L));
                    callback = inner instanceof FileDescriptorCallback
                            ? (FileDescriptorCallback) inner
                            : new FileSenderProxy(iface7);
                }
                ParcelUtil.enforceNoDataAvail(data);
                deliverResultForToken(tag, callback);
                reply.writeNoException();
                break;

            case 8:
                StringParcelable request = (StringParcelable) ParcelUtil.readParcelable(data, StringParcelable.CREATOR);
                IBinder remote = data.readStrongBinder();
                if (remote != null) {
                    IInterface iface = remote.queryLocalInterface(StringDecoder.decode(-407334698350645L));
                    // Code 8 wraps a non-local binder in ServiceProxy5 with a decoded descriptor
                    // and the argument 2, the same way AdInfoProxy is built on its base proxy.
                    proxy = iface instanceof ServiceProxy5
                            ? (ServiceProxy5) iface
                            : new ServiceProxy5(remote, StringDecoder.decode(-420185240500277L), 2);
                }
                ParcelUtil.enforceNoDataAvail(data);

                Key2 configFlag = ConfigConstants2.booleanKey;
                // When booleanKey is set, the request is handed to a RequestBuilder4 listener on
                // an already completed null future, so it runs at once on the inline executor.
                // Otherwise a one-way transaction with code 1 sends the proxy a decoded string
                // followed by the request parcel.
                if (((Boolean) configFlag.get()).booleanValue()) {
                    dependencies.getClass();
                    String s = request.value;
                    CompletedFuture immediateFuture = CompletedFuture.NULL_INSTANCE;
                    RequestBuilder4 signalDispatch = new RequestBuilder4(proxy, request, 4, false);
                    Executor2 inline = ExecutorHolder.inlineExecutor;
                    immediateFuture.addListener(new DispatchTask(0, immediateFuture, signalDispatch), inline);
                } else {
                    try {
                        // keeps the catch valid when the proxy calls declare no checked exception
                        if (false) {
                            throw (RemoteException) null;
                        }
                        String msg = StringDecoder.decode(-608072879831093L);
                        Parcel out = proxy.obtainData();
                        out.writeString(msg);
                        ParcelUtil.writeParcelable(out, request);
                        // A one-way transaction returns without waiting for the remote side to
                        // process it.
                        proxy.transactOneway(out, 1);
                    } catch (RemoteException e) {
                        String logMsg = StringDecoder.decode(-608077174798389L);
                        // A RemoteException is only logged as a verbose marker. The reply below
                        // still reports no exception to the original caller.
                        Logger2.logVerboseMarker();
                    }
                }

                reply.writeNoException();
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Returns an already failed future, without building anything, when FLAG_CONFIG is off, when
     * adResponse is null, or when width or height is 0. For example, a 320x0 record passes the
     * first two checks and fails the third. Otherwise it builds the FETCH pipeline and its
     * PARSE-with-timeout follower, joins both under Request.JOIN, and combines them with a
     * ResponseCacheTask. That task gets this service, both futures, the response and the signal.
     */
    public final ObservableFuture requestSignals(AdInfoParcel response, int flags) {
        boolean allowed = (Boolean) SvConfigs.FLAG_CONFIG.get();
        if (!allowed) {
            Exception failure = new Exception(StringDecoder.decode(-611208205957173L));
            return StringDecoder.failedFuture(failure);
        }

        ParcelableRecord2 record = response.adResponse;
        if (record == null) {
            Exception failure = new Exception(StringDecoder.decode(-611324170074165L));
            return StringDecoder.failedFuture(failure);
        }

        int width = record.width;
        int height = record.height;
        if (width == 0 || height == 0) {
            Exception failure = new Exception(StringDecoder.decode(-610950507919413L));
            return StringDecoder.failedFuture(failure);
        }

        AppGlobals app = AppGlobals.INSTANCE;
        AppGlobals.PipelineFactories adController = app.parserFactories;
        AdRequest2 request = AdRequest2.create();
        PipelineBuilder pipelineBuilder = adController.getFactory(context, request, signalProvider);
        AppComponents deps = dependencies;
        deps.getClass();
        CodecListWrapper wrapper = new CodecListWrapper(response, flags);
        // A new controller is built per call from the shared component graph and a wrapper of this
        // response and caller UID, so stages do not share per-request state.
        AdController controller = new AdController(deps.self, wrapper);

        // queue and helper are lazy providers on the controller. Calling get on them yields this
        // controller's task factory and RequestBatch.
        TaskFactory3 taskFactory = (TaskFactory3) ((LazyProvider2) controller.queue).get();
        LabeledFuture discovered = buildRequestPipeline(response, taskFactory, controller);
        RequestBatch stage = (RequestBatch) ((LazyProvider2) controller.helper).get();
        SignalHolder requestSignal = SharedHelpers.createAdapter(9, context);
        // primary already depends on discovered, but both are passed to the join so the combining
        // task can read each result.
        LabeledFuture primary = attachTimeout(discovered, taskFactory, pipelineBuilder, stage, requestSignal);

        return taskFactory
                .createChain(Request.JOIN, discovered, primary)
                .createCombinedSignals(new ResponseCacheTask(this, primary, discovered, response, requestSignal))
                .build();
    }

    /**
     * Builds the asynchronous ad-load future. When FLAG_CONFIG is on, it prefers a pending request
     * whose tag matches slotName. With no match, or with the flag off, it runs fetch, parse with
     * timeout, and a TRANSFORM stage. With a match, it skips fetch and parse and feeds the pending
     * params and request straight into TRANSFORM. Both paths end in a COMBINE stage followed by
     * contentDispatch. Signal 10 is attached to the content future and signal 11 to both the
     * content and final futures.
     */
    public final LabeledFuture buildAdPipeline(AdInfoParcel response, int flags) {
        AppGlobals app = AppGlobals.INSTANCE;
        AppGlobals.PipelineFactories adController = app.parserFactories;
        AdRequest2 request = AdRequest2.create();
        PipelineBuilder pipelineBuilder = adController.getFactory(context, request, signalProvider);
        AppComponents deps = dependencies;
        deps.getClass();
        CodecListWrapper wrapper = new CodecListWrapper(response, flags);
        AdController controller = new AdController(deps.self, wrapper);

        ActionFunction2 contentDispatch = pipelineBuilder.create(
                StringDecoder.decode(-609481629104181L),
                RequestHelper.INSTANCE,
                CharsetConstants.secondaryPool
        );
        PendingRequest pending = null;

        boolean allowed = (Boolean) SvConfigs.FLAG_CONFIG.get();
        // With the flag off, no pending entry is consumed. A log is written only when slotName is
        // non-empty.
        if (!allowed) {
            String token = response.slotName;
            if (token != null && !token.isEmpty()) {
                String logMsg = StringDecoder.decode(-609614773090357L);
                Logger2.logVerbose(logMsg);
            }
        } else {
            String tag = response.slotName;
            // Removing the entry here means a later validateToken for the same tag no longer finds
            // it.
            pending = removePendingRequest(tag);
            if (pending == null) {
                String logMsg = StringDecoder.decode(-609357075052597L);
                Logger2.logVerbose(logMsg);
            }
        }

        // On a match, the pending request's own listener becomes the request signal, so that
        // request's signal continues into this pipeline. Otherwise a fresh adapter with id 9 is
        // created.
        SignalHolder requestSignal = pending == null
                ? SharedHelpers.createAdapter(9, context)
                : pending.listener;

        RequestBatch stage = (RequestBatch) ((LazyProvider2) controller.helper).get();
        // getStringArrayList returns null when the key is absent, and that null is passed on
        // unchanged.
        stage.setConnectionTypeFromList(response.extras.getStringArrayList(StringDecoder.decode(-609318420346933L)));

        RequestHandler2 bitmapListener = new RequestHandler2(response.adUnitId, stage, requestSignal);
        HttpFetcher bitmapTask = new HttpFetcher(context, response.adRequest.identifier);

        TaskFactory3 baseExecutor = (TaskFactory3) ((LazyProvider2) controller.queue).get();
        SignalHolder processSignal = SharedHelpers.createAdapter(11, context);

        LabeledFuture result;
        if (pending == null) {
            LabeledFuture discovered = buildRequestPipeline(response, baseExecutor, controller);
            LabeledFuture primary = attachTimeout(discovered, baseExecutor, pipelineBuilder, stage, requestSignal);
            SignalHolder processSignal2 = SharedHelpers.createAdapter(10, context);

            // Failures of the TRANSFORM stage are handled by bitmapListener, then a MultiCallback
            // tied to processSignal2, then bitmapTask, in that order.
            LabeledFuture contentFuture = baseExecutor
                    .createChain(Request.TRANSFORM, primary, discovered)
                    .createCombinedSignals(new TaskCallable2(primary, response, discovered, 5))
                    .catching(bitmapListener)
                    .catching(new MultiCallback(processSignal2, 28))
                    .catching(bitmapTask)
                    .build();

            AdEventListener2.attachListener(contentFuture, stage, processSignal2, false);
            AdEventListener2.attachSignal(contentFuture, processSignal);

            // COMBINE waits on discovered, primary and contentFuture. CacheHolder builds the
            // combined value from all three before contentDispatch runs.
            result = baseExecutor
                    .createChain(Request.COMBINE, discovered, primary, contentFuture)
                    .createCombinedSignals(new CacheHolder(response, contentFuture, discovered, primary))
                    .then(contentDispatch)
                    .build();

        } else {
            // The cached path rebuilds the parsed response from the pending request's stored
            // params and request instead of fetching again.
            JsonResponse cached = new JsonResponse(pending.params, pending.request);
            SignalHolder processSignal2 = SharedHelpers.createAdapter(10, context);

            LabeledFuture contentFuture = baseExecutor
                    .createTask(StringDecoder.immediateFuture(cached), Request.TRANSFORM)
                    .catching(bitmapListener)
                    .catching(new MultiCallback(processSignal2, 28))
                    .catching(bitmapTask)
                    .build();

            AdEventListener2.attachListener(contentFuture, stage, processSignal2, false);
            // The pending request is wrapped in a completed future so it can join the COMBINE
            // chain next to contentFuture.
            CompletedFuture immediate = StringDecoder.immediateFuture(pending);
            AdEventListener2.attachSignal(contentFuture, processSignal);

            result = baseExecutor
                    .createChain(Request.COMBINE, contentFuture, immediate)
                    .createCombinedSignals(new CallableTask(8, contentFuture, immediate))
                    .then(contentDispatch)
                    .build();
        }

        // The final result reports to processSignal with the flag false. createLoadPipeline passes
        // true at the matching step.
        AdEventListener2.attachListener(result, stage, processSignal, false);
        return result;
    }

    /**
     * Returns a failed future when SignalLoadFlags.enabled is off. The pipeline factory is still
     * fetched before that check. Otherwise it wires a set of signal sources into a LoadTask and
     * runs a SIGNALS stage over response.extras. A FINALIZE stage using contentDispatchAction
     * follows.
     */
    public final ObservableFuture createLoadPipeline(AdInfoParcel response, int flags) {
        AppGlobals app = AppGlobals.INSTANCE;
        AppGlobals.PipelineFactories adController = app.parserFactories;
        AdRequest2 request = AdRequest2.create();
        Context ctx = context;
        PipelineBuilder pipeline = adController.getFactory(ctx, request, signalProvider);

        boolean allowed = (Boolean) SignalLoadFlags.enabled.get();
        if (!allowed) {
            Exception failure = new Exception(StringDecoder.decode(-610194593675317L));
            return StringDecoder.failedFuture(failure);
        }

        AppComponents deps = dependencies;
        deps.getClass();
        CodecListWrapper wrapper = new CodecListWrapper(response, flags);
        AppComponents comp = deps.self;

        // factory1 is called on twice below. One RequestBatch goes to the LoadTask; the later one
        // gets the connection type and load state and is attached to the finished future.
        LazyProvider2 factory1 = LazyProvider2.of(new DependencyProvider(comp.sessionProvider, 26));
        IndexedSupplier supplier2 = new IndexedSupplier(wrapper, 1);
        IndexedSupplier supplier3 = new IndexedSupplier(wrapper, 2);
        IndexedSupplier supplier4 = new IndexedSupplier(wrapper, 4);
        ContextProvider holder = comp.contextProvider;
        LazyProvider2 provider = comp.scheduledExecutorProvider;

        ComponentFactory2 delegate1 = new ComponentFactory2(holder, provider, supplier2, supplier3, supplier4);
        ServiceFactory3 serviceFactory1 = new ServiceFactory3(holder, 25);
        IndexedSupplier supplier5 = new IndexedSupplier(wrapper, 0);
        ComponentProvider supplierWrapper = new ComponentProvider(supplier5, 26);
        ComponentFactory componentFactory1 = new ComponentFactory(provider, holder, 8);
        ComponentFactory5 componentFactory2 = new ComponentFactory5(26);
        IndexedSupplier supplier6 = new IndexedSupplier(wrapper, 3);
        LazyProvider2 taskProvider = comp.taskProvider;

        ComponentFactory2 delegate2 = new ComponentFactory2(taskProvider, supplier6, supplier4, supplier5, provider, 17);
        ServiceFactory4 serviceFactory2 = new ServiceFactory4(supplier5, taskProvider, provider, 4);

        IndexedSupplier supplier7 = new IndexedSupplier(wrapper, 5);
        LazyProvider2 lazyFactory = LazyProvider2.of(NumberUtils.INSTANCE);
        LazyProvider2 lazyParse = LazyProvider2.of(ApkSignatureVerifier.digestCache10);
        LazyProvider2 lazyTransform = LazyProvider2.of(AudioUtil.INSTANCE);
        LazyProvider2 lazyCombine = LazyProvider2.of(MiscUtils.SMALL_CACHE);
        int version = MapWrapper.VERSION;
        // Sized for four entries, this holder maps each pipeline stage to its lazy builder.
        // snapshot yields the MapWrapper passed to the stage factory.
        SettingsHolder2 holder2 = new SettingsHolder2(4);
        holder2.put2(Request.FETCH, lazyFactory);
        holder2.put2(Request.PARSE, lazyParse);
        holder2.put2(Request.TRANSFORM, lazyTransform);
        holder2.put2(Request.COMBINE, lazyCombine);
        MapWrapper builders = holder2.snapshot();

        ContextProvider dataHolder = comp.contextProvider;
        CacheHolder stageFactory = new CacheHolder(supplier7, dataHolder, builders, 13);
        LazyProvider2 figuredProvider = LazyProvider2.of(stageFactory);

        int unionVersion = SetUnion.ZERO;
        List emptyList = Collections.emptyList();
        ArrayList pipeline2 = new ArrayList(1);
        pipeline2.add(figuredProvider);
        // The union has no direct members and one provider, figuredProvider. SetProvider, and
        // through it the switch factory, are built from that.
        SetUnion union = new SetUnion(emptyList, pipeline2);

        SetProvider setProvider = new SetProvider(union, 24);
        LazyProvider2 contextProvider = comp.scheduledExecutorProvider;
        SwitchProvider switchProvider = new SwitchProvider(contextProvider, setProvider, 19);
        LazyProvider2 switchFactory = LazyProvider2.of(switchProvider);

        Context appContext = comp.appContext.context;
        Checks.checkNotNullDefault(appContext);

        Object locObj = comp.signalSourceProvider.get();
        Executor2 defaultDispatcher = ExecutorHolder.defaultExecutor;
        Checks.checkNotNullDefault(defaultDispatcher);

        // The location string is read from the wrapped request's extras and normalized before
        // being bound into ListenerTask 6.
        String locationString = StringDecoder.normalize(((AdInfoParcel) wrapper.data).extras.getString(StringDecoder.decode(-1019045415483445L)));
        ListenerTask locationTask = new ListenerTask(6, defaultDispatcher, locationString);

        Executor2 selector = ExecutorHolder.defaultExecutor;
        Checks.checkNotNullDefault(selector);

        ArrayList contentTarget = response.trackingUrls;
        Checks.checkNotNullDefault(contentTarget);
        ListenerTask urlTask = new ListenerTask(7, selector, contentTarget);

        LazyValue liftedDelegate1 = LazyProvider2.lift(delegate1);
        LazyValue liftedComponent1 = LazyProvider2.lift(serviceFactory1);
        LazyProvider2.lift(supplierWrapper);
        LazyValue liftedComponent2 = LazyProvider2.lift(componentFactory1);
        LazyValue liftedComponent3 = LazyProvider2.lift(componentFactory2);
        LazyProvider2.lift(delegate2);
        LazyValue liftedService2 = LazyProvider2.lift(serviceFactory2);

        Executor2 target = ExecutorHolder.defaultExecutor;
        Checks.checkNotNullDefault(target);
        RequestBatch content2 = (RequestBatch) factory1.get();
        RequestQueue metrics = (RequestQueue) comp.metricsProvider.get();
        SignalSource signalSource = (SignalSource) locObj;

        // The set always holds the signal source, the location task and the URL task. Each of the
        // five config flags below may add one more, so the set holds at most eight entries. Being
        // a HashSet, a source equal to one already present is not added twice.
        HashSet flags2 = new HashSet();
        flags2.add(signalSource);
        flags2.add(locationTask);
        flags2.add(urlTask);

        ConfigFlag configFlag = AppConfig.indexedSignalsEnabled;
        SharedDefaults manager = SharedDefaults.INSTANCE;
        FlagValues values = manager.options;
        Boolean enabled = (Boolean) values.get(configFlag);
        // Each flag is read from SharedDefaults options on every call. A lifted provider's get
        // runs only when its flag is on.
        if (enabled.booleanValue()) {
            flags2.add((SignalSource) liftedDelegate1.get());
        }

        configFlag = AppConfig.serviceSignalsEnabled;
        values = manager.options;
        enabled = (Boolean) values.get(configFlag);
        if (enabled.booleanValue()) {
            flags2.add((SignalSource) liftedComponent1.get());
        }

        configFlag = AppConfig.contextSignalsEnabled;
        values = manager.options;
        enabled = (Boolean) values.get(configFlag);
        if (enabled.booleanValue()) {
            flags2.add((SignalSource) liftedComponent2.get());
        }

        configFlag = AppConfig.staticSignalsEnabled;
        values = manager.options;
        enabled = (Boolean) values.get(configFlag);
        if (enabled.booleanValue()) {
            flags2.add((SignalSource) liftedComponent3.get());
        }

        configFlag = AppConfig.taskSignalsEnabled;
        values = manager.options;
        enabled = (Boolean) values.get(configFlag);
        if (enabled.booleanValue()) {
            flags2.add((SignalSource) liftedService2.get());
        }

        // LoadTask gets the app context, the default executor, the collected sources, a
        // RequestBatch and the metrics queue.
        LoadTask session = new LoadTask(appContext, target, flags2, content2, metrics);

        ActionFunction2 contentDispatchAction = pipeline.create(
                StringDecoder.decode(-609765096945717L),
                CharsetConstants.primaryPool,
                CharsetConstants.secondaryPool
        );

        SignalHolder trackingSignal = SharedHelpers.createAdapter(22, context);
        TaskFactory3 bitmapListener = (TaskFactory3) switchFactory.get();
        // Failures of SIGNALS go to a MultiCallback on trackingSignal before DispatchingTask 12
        // runs the session with response.
        AdLoaderBuilder tracker = bitmapListener.createTask(StringDecoder.immediateFuture(response.extras), Request.SIGNALS)
                .catching(new MultiCallback(trackingSignal, 28))
                .then(new DispatchingTask(12, session, response));
        Request request3 = Request.FINALIZE;
        LabeledFuture pipeline3 = tracker.build();

        // The FINALIZE stage comes from the same factory that produced tracker and chains on
        // tracker's built future.
        AdLoaderBuilder pipelineBuilder2 = ((TaskFactory3) tracker.factory).createTask(pipeline3, request3)
                .then(contentDispatchAction);
        LabeledFuture content = pipelineBuilder2.build();

        Bundle commonExtras = response.extras;
        ArrayList connectionTypes = commonExtras.getStringArrayList(StringDecoder.decode(-609898240931893L));
        RequestBatch serviceWrapper = (RequestBatch) factory1.get();
        serviceWrapper.setConnectionTypeFromList(connectionTypes);
        Bundle loadStateBundle = commonExtras.getBundle(StringDecoder.decode(-609936895637557L));
        serviceWrapper.setLoadStateFromBundle(loadStateBundle);
        AdEventListener2.attachListener(content, serviceWrapper, trackingSignal, true);

        // With ENABLE_METRICS on, the listener is released on mainExecutor once content completes.
        // requireNonNull throws right away if listener is null.
        boolean collectMetrics = (Boolean) FlagDefaults2.ENABLE_METRICS.get();
        if (collectMetrics) {
            ResponseHolder cache = listener;
            Objects.requireNonNull(cache);
            content.addListener(new ReleaseListener(cache, 0), mainExecutor);
        }

        return content;
    }

    /**
     * Fails when FLAG_CONFIG is off, or when no pending request has the token as its tag; in that
     * case the token is appended to the message. On a match, the entry is removed and the future
     * completes with a new empty input stream. For example, with one request tagged "a" pending,
     * the first call with "a" succeeds and a second call fails.
     */
    public final ObservableFuture validateToken(String token) {
        boolean isValid = (Boolean) SvConfigs.FLAG_CONFIG.get();
        if (!isValid) {
            Exception failure = new Exception(StringDecoder.decode(-608317692966965L));
            return StringDecoder.failedFuture(failure);
        }

        EmptyInputStream stream = new EmptyInputStream();

        PendingRequest match = removePendingRequest(token);
        if (match == null) {
            StringBuilder msg = new StringBuilder();
            msg.append(StringDecoder.decode(-608433657083957L));
            msg.append(token);
            Exception failure = new Exception(msg.toString());
            return StringDecoder.failedFuture(failure);
        }
        return StringDecoder.immediateFuture(stream);
    }

    /**
     * Scans from the head of the queue. It removes and returns only the first request whose tag
     * equals the argument, or returns null. A null argument never matches, because
     * String.equals(null) is false. The lock keeps two binder threads from claiming the same
     * entry.
     */
    public final synchronized PendingRequest removePendingRequest(String tag) {
        Iterator iterator = pendingRequests.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            PendingRequest request = (PendingRequest) object;
            String requestTag = request.tag;
            if (requestTag.equals(tag)) {
                iterator.remove();
                return request;
            }
        }
        return null;
    }

    @Override
    public final void loadAdAsync(AdInfoParcel adInfoParcel, FileDescriptorCallback fileDescriptorCallback) {
        ConfigFlag key = AppConfig.recordRequestTime;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(key)) {
            Bundle requestExtras = adInfoParcel.requestExtras;
            if (requestExtras != null) {
                String tag = TimingKey.REQUEST_RECEIVED.key;
                AppGlobals app = AppGlobals.INSTANCE;
                StringHelpers.putCurrentTime(app.clock, requestExtras, tag);
            }
        }

        LabeledFuture future = buildAdPipeline(adInfoParcel, Binder.getCallingUid());
        deliverResult(future, fileDescriptorCallback, adInfoParcel);

        boolean collectMetrics = (Boolean) FlagDefaults2.ENABLE_SYNC.get();
        if (collectMetrics) {
            ResponseHolder handler = listener;
            Objects.requireNonNull(handler);
            future.addListener(new ReleaseListener(handler, 0), mainExecutor);
        }
    }

    @Override
    public final void deliverResultForToken(String token, FileDescriptorCallback callback) {
        // The token path has no ad info to pass, so deliverResult receives null for it.
        ObservableFuture future = validateToken(token);
        deliverResult(future, callback, null);
    }

    @Override
    public final void requestSignalsAsync(AdInfoParcel response, FileDescriptorCallback callback) {
        // The UID is read first, on the binder thread, for the same reason as in loadAd.
        int uid = Binder.getCallingUid();
        ObservableFuture result = requestSignals(response, uid);
        deliverResult(result, callback, response);
    }
}
