/*
 * Runs one of many unrelated jobs on whatever thread executes it. The kind code passed at
 * construction picks a branch in run(), and that branch casts payload and target to the types it
 * expects. A task built with objects that do not match its kind fails with ClassCastException when
 * it runs. The jobs include forwarding futures to callbacks or continuations, draining a limited
 * dispatcher, connecting remote binder services, scanning ad views, building an image proto entry,
 * answering signal callbacks and collecting media track metadata. The three fields are the only
 * state. Only case 6 changes payload after construction, so it can re-dispatch the same object
 * with the next queued task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run() and in toString(). Values 0 to 28 have their own cases in run(),
     * and any other value runs the default branch, which handles a MediaPlayer's track metadata.
     */
    public final int kind;
    /**
     * Left non-final because the draining loop in case 6 stores the next polled runnable here
     * before it re-dispatches this same task.
     */
    public Object payload;
    public final Object target;

    public DispatchTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets the same three fields as the other constructor but takes target first. The boolean is
     * never read; it only gives this constructor a separate signature.
     */
    public DispatchTask(Object target, Object payload, int kind, boolean dummy) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 18, with an AdViewTarget as target and a View as payload. It builds a TextLog
     * from the target's limits, lets scanView fill it, and queues it on target.textLogs unless one
     * of the checks below drops it. Every exception is reported rather than thrown, so a failed
     * scan never escapes run().
     */
    private final void attachToView() {
        AdViewTarget target = (AdViewTarget) this.target;
        View view = (View) payload;
        target.getClass();
        try {
            // The arguments are passed in this order: maxWords, maxLength, minWords, minLength,
            // maxDepth, sampleWindow, scoreThreshold, then collectHidden.
            TextLog textLog = new TextLog(target.maxWords, target.maxLength, target.minWords, target.minLength, target.maxDepth, target.sampleWindow, target.scoreThreshold, target.collectHidden);
            AdState adState = AppGlobals.INSTANCE.adState;
            Object object = adState.lock;
            Context context;
            // The application context is read under adState.lock. If no ActivityTracker has been
            // queued yet, the context stays null and the tag check below is skipped.
            synchronized (object) {
                ActivityTracker contextHolder = (ActivityTracker) adState.queue;
                if (contextHolder != null) {
                    context = contextHolder.application;
                } else {
                    context = null;
                }
            }
            // A view whose tag, stored under a resource id looked up by name at run time, equals
            // target.contentTag is skipped before any scanning. The tag check runs only when both
            // a context and a non-empty contentTag exist.
            if (context != null && !TextUtils.isEmpty(target.contentTag)) {
                Resources resources = context.getResources();
                ConfigFlag flagKey = FlagKeys.viewTagKey;
                Flags flags = Flags.INSTANCE;
                String tag = (String) view.getTag(resources.getIdentifier((String) flags.options.get(flagKey), StringDecoder.decode(-309911955175477L), context.getPackageName()));
                if (tag != null && tag.equals(target.contentTag)) {
                    return;
                }
            }
            ViewResult result = target.scanView(view, textLog);
            // update() runs before the length and equality checks below, which both read the log.
            textLog.update();
            // When both counters from scanView are zero, nothing is queued. When second is
            // non-zero, the log is queued even if it is empty or duplicated. For example, first=3
            // and second=0 with totalLength 0 returns at the empty check, while first=0 and
            // second=2 adds the log straight away.
            if (result.first != 0 || result.second != 0) {
                int second = result.second;
                if (second == 0) {
                    if (textLog.totalLength == 0) {
                        return;
                    }
                    Key2 key2 = target.textLogs;
                    synchronized (key2.lock) {
                        // Membership uses the queue's contains, and so TextLog equality. The lock
                        // is held only for this test; the add below takes its own path through
                        // target.textLogs.
                        if (((LinkedList) key2.queue).contains(textLog)) {
                            return;
                        }
                    }
                }
                target.textLogs.add(textLog);
            }
        } catch (Exception e) {
            AppGlobals.INSTANCE.logger.reportError(LogStringTable.lookup(-309924840077365L, -309529703086133L), e);
        }
    }

    /**
     * Used by kind 23, with a Context as payload and a config key String as target. Nothing
     * happens while the disabled flag is true. Otherwise it builds an option bundle, makes sure
     * the ClientCore singleton exists, then loads a remote binder service and sends it the wrapped
     * context and a callback in a single transaction.
     */
    private final void bindSignalService() {
        Context context = (Context) payload;
        FlagKeys.init(context);
        ConfigFlag flagKey = FlagKeys.signalServiceDisabled;
        Flags flags = Flags.INSTANCE;
        if (!((Boolean) flags.options.get(flagKey)).booleanValue()) {
            Bundle bundle = new Bundle();
            ConfigFlag flagKey2 = FlagKeys.signalServiceOption;
            // The first bundle entry copies a boolean flag. The two string extras below are added
            // only when the extras flag is set.
            bundle.putBoolean(StringDecoder.decode(-2054579210418229L), ((Boolean) flags.options.get(flagKey2)).booleanValue());
            ConfigFlag flagKey3 = FlagKeys.signalServiceExtras;
            if (((Boolean) flags.options.get(flagKey3)).booleanValue()) {
                bundle.putString(StringDecoder.decode(-2054660814796853L), StringDecoder.decode(-2054708059437109L));
                bundle.putString(StringDecoder.decode(-2053088856766517L), StringDecoder.decode(-2053166166177845L));
            }
            String configKey = (String) this.target;
            String appId = StringDecoder.decode(-2053196230948917L);
            String adUnitId = StringDecoder.decode(-2053226295719989L);
            Checks.checkNotNull(context);
            // Double-checked creation of the singleton. Only the first caller's context, ids,
            // config key and bundle build it; later calls reuse that instance, and the bundle they
            // build here is discarded.
            if (ClientCore.instance == null) {
                synchronized (ClientCore.class) {
                    if (ClientCore.instance == null) {
                        ClientCore.instance = new ClientCore(context, appId, adUnitId, configKey, bundle);
                    }
                }
            }
            // The singleton's retry handler is the object the remote service calls back through,
            // via the CallbackWrapper below.
            BoundaryListenerAdapter boundaryListenerAdapter = ClientCore.instance.retryHandler;
            try {
                String className = StringDecoder.decode(-2053239180621877L);
                IInterface binderInterface;
                try {
                    IBinder binder = Checks.forContext(context).instantiateBinder(className);
                    // A missing service leaves binderInterface null. asBinder below then
                    // throws NullPointerException, which the outer catch logs.
                    if (binder == null) {
                        binderInterface = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(-2434426118076469L));
                        // queryLocalInterface returns the in-process stub only when the service
                        // runs in this process. Any other binder is wrapped in a ProxyStub, which
                        // marshals calls across processes.
                        binderInterface = localInterface instanceof ServiceStub3 ? (ServiceStub3) localInterface : new ProxyStub(binder, StringDecoder.decode(-2434722470819893L), 2);
                    }
                } catch (Exception e) {
                    // Every failure while loading the binder becomes a RemoteLoadException, which
                    // the outer catch logs together with the other failures.
                    throw new RemoteLoadException(e);
                }
                ObjectWrapper objectWrapper = new ObjectWrapper(context);
                CallbackWrapper callbackWrapper = new CallbackWrapper(boundaryListenerAdapter);
                // A local ServiceStub3 that is not a ProxyStub is wrapped in a ProxyStub over its
                // own binder, so both cases send the call through the same transact path.
                BinderProxy2 binderProxy = binderInterface instanceof ProxyStub ? (ProxyStub) binderInterface : new ProxyStub(binderInterface.asBinder(), StringDecoder.decode(-2434722470819893L), 2);
                // The context wrapper is written before the callback wrapper, and transaction code
                // 2 is used. The receiving service reads the arguments in this order.
                Parcel obtainParcel = binderProxy.obtainParcel();
                ParcelUtils.writeInterface(obtainParcel, objectWrapper);
                ParcelUtils.writeInterface(obtainParcel, callbackWrapper);
                binderProxy.transact(obtainParcel, 2);
            } catch (Exception e2) {
                // transact rethrows a RemoteException without declaring it, so only Exception
                // catches it together with RemoteLoadException and NullPointerException.
                Logger2.logException(StringDecoder.decode(-2052972892649525L), e2);
            }
        }
    }

    /**
     * Used by kind 26, with an ImageRecord as payload and a Bitmap as target. The bitmap is
     * compressed to PNG outside the lock, so the lock covers only the proto update. For PNG,
     * Android ignores the quality argument of 0.
     */
    private final void recordPngThumbnail() {
        ImageRecord imageRecord = (ImageRecord) this.payload;
        Bitmap bitmap = (Bitmap) this.target;
        imageRecord.getClass();
        ByteArrayOutput byteArrayOutput = new ByteArrayOutput();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutput);
        // Holding imageRecord.lock means threads adding thumbnails to the same record append their
        // entries one at a time.
        synchronized (imageRecord.lock) {
            ProtoBuilder reportBuilder = imageRecord.proto;
            ProtoBuilder protoBuilder = ImageProto.newBuilder();
            ByteSequence data = byteArrayOutput.toByteSequence();
            // Every mutation of a builder is preceded by copyOnWrite, so the change goes to the
            // builder's own message and not to a message that was already built.
            protoBuilder.copyOnWrite();
            ImageProto.setData((ImageProto) protoBuilder.message, data);
            StringDecoder.decode(-415276092880949L);
            protoBuilder.copyOnWrite();
            ImageProto imageProto = (ImageProto) protoBuilder.message;
            StringDecoder.decode(-922636284590133L);
            ImageProto.applyFormat(imageProto);
            protoBuilder.copyOnWrite();
            ImageProto.applyOrigin((ImageProto) protoBuilder.message);
            ImageProto entry = (ImageProto) protoBuilder.build();
            reportBuilder.copyOnWrite();
            // The finished entry is appended to the record's report builder, which also needs
            // copyOnWrite before it is changed.
            Report.addEntry((Report) reportBuilder.message, entry);
        }
    }

    /**
     * Used by kind 28. The payload is an OptionalValue that is also a CompletableTask, and the
     * target is a TaskHolder holding a continuation and the task to complete. A cancelled payload
     * cancels the task without running the continuation. Otherwise the continuation's result
     * completes the task, or its exception fails it.
     */
    private final void deliverResult() {
        if (((CompletableTask) (OptionalValue) this.payload).isCancelled) {
            ((CompletableTask) ((TaskHolder) this.target).task).cancel();
            return;
        }
        Object result;
        try {
            result = ((SampleSink) ((TaskHolder) this.target).continuation).apply((OptionalValue) this.payload);
        } catch (WrappedRuntimeException wrapped) {
            // An exception wrapped in a WrappedRuntimeException is unwrapped first. If the wrapper
            // holds an IOException, the task fails with that IOException. If it holds an Error,
            // which is not an Exception, the task fails with the wrapper itself.
            if (wrapped.getCause() instanceof Exception) {
                ((CompletableTask) ((TaskHolder) this.target).task).setException((Exception) wrapped.getCause());
            } else {
                ((CompletableTask) ((TaskHolder) this.target).task).setException(wrapped);
            }
            return;
        } catch (Exception e) {
            ((CompletableTask) ((TaskHolder) this.target).task).setException(e);
            return;
        }
        ((CompletableTask) ((TaskHolder) this.target).task).setResult(result);
    }

    /**
     * Every case returns on its own, so no branch falls through into the next one. The objects
     * each branch uses are cast at the point of use, and exceptions a branch does not catch leave
     * run() on the calling thread.
     */
    @Override
    public final void run() {
        RemoteCallbacks signedToken;
        switch (this.kind) {
            // A FastFailable future that already holds a failure reports it without waiting.
            // Otherwise this waits, ignoring interrupts, and the callback runs on the thread that
            // runs this task.
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                CodecInfoSource codecInfoSource = (CodecInfoSource) this.target;
                if (listenableFuture instanceof FastFailable) {
                    Throwable failure = ((FastFailable) listenableFuture).tryFastFailure();
                    if (failure != null) {
                        codecInfoSource.onFailure(failure);
                        return;
                    }
                }
                Object futureValue;
                try {
                    // A failed future throws ExecutionException, and its cause is what onFailure
                    // receives. Any other Throwable, such as a CancellationException, is passed on
                    // unchanged.
                    futureValue = StringDecoder.getUninterruptibly(listenableFuture);
                } catch (ExecutionException e) {
                    codecInfoSource.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    codecInfoSource.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not turned into an onFailure call.
                codecInfoSource.onSuccess(futureValue);
                return;
            case 1:
                // Each controller receives the tracker's state, read again on every pass of the
                // loop, and is notified through its own callback. An empty list notifies nobody.
                for (ConstraintController constraintController : (ArrayList<ConstraintController>) this.payload) {
                    Object value = ((Tracker) this.target).state;
                    constraintController.currentValue = value;
                    constraintController.notifyCallback(constraintController.callback, value);
                }
                return;
            case 2:
                synchronized (((ConstraintTrackingWorker) this.target).g) {
                    if (((ConstraintTrackingWorker) this.target).h) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        RetryResult retryResult = new RetryResult();
                        constraintTrackingWorker.i.set(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) this.target).i.setFuture((ListenableFuture) this.payload);
                    }
                }
                return;
            // Delivers the payload Bundle to the stub's callback on the thread running this task.
            case 3:
                ((BundleCallbackStub) this.target).callback.onResult((Bundle) this.payload);
                return;
            // Hands one WorkSpec to the runner's processor, wrapped as a single-element array.
            case 4:
                AdLogger logger = AdLogger.getInstance();
                WorkSpec workSpec = (WorkSpec) this.payload;
                String.format(StringDecoder.decode(-3072838646888501L), workSpec.id);
                logger.debug();
                ((WorkRunner) this.target).processor.schedule(new WorkSpec[]{workSpec});
                return;
            case 5:
                ((ResumableContinuation) this.payload).dispatchTo((HandlerDispatcher) this.target);
                return;
            // Runs the payload, then keeps pulling tasks from the limited dispatcher. The counter
            // goes up once per polled task, and the loop stops when it reaches 16. The pass
            // therefore runs 16 tasks, the first one plus 15 polled ones, and the 16th polled task
            // waits in payload for the next pass.
            case 6:
                int count = 0;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // A throwing task goes to the default handler, so one failure does not
                        // stop the other queued tasks from running.
                        Checks.handleException(Dispatchers.Default, e);
                    }
                    Runnable pollNextTask = ((LimitedDispatcher) this.target).pollNextTask();
                    if (pollNextTask != null) {
                        this.payload = pollNextTask;
                        count++;
                    } else {
                        // An empty queue ends the pass without re-dispatching, so no idle task is
                        // left scheduled.
                        return;
                    }
                } while (count < 16);
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.target;
                AbstractContextElement dispatcherBase = limitedDispatcher.dispatcher;
                dispatcherBase.getClass();
                // Re-dispatching this same object on the underlying dispatcher gives other work a
                // turn at the thread. The next pass starts with the task already stored in
                // payload.
                dispatcherBase.dispatch(limitedDispatcher, this);
                return;
            case 7:
                Continuation continuation = (Continuation) this.target;
                try {
                    // get() blocks this thread until the future completes.
                    continuation.resumeWith(((ListenableFuture) this.payload).get());
                } catch (Throwable e) {
                    // ExecutionException carries the real failure as its cause. A
                    // CancellationException usually has no cause, so the exception itself is used.
                    // Cancellation resumes with resumeWithException. Other failures resume with a
                    // failure value, so a future that failed with an IOException resumes as
                    // toFailure(IOException).
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    if (e instanceof CancellationException) {
                        continuation.resumeWithException(cause);
                    } else {
                        continuation.resumeWith(MiscUtils.toFailure(cause));
                    }
                }
                return;
            // Attaches the payload Activity through the target's hook.
            case 8:
                ((ActivityHook) this.target).hook.attach((Activity) this.payload);
                return;
            case 9:
                SerialTaskExecutor serialExecutor = (SerialTaskExecutor) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    serialExecutor.finishTask();
                }
            case 10:
                AdHolder2 adHolder2 = (AdHolder2) this.target;
                HashMap map = (HashMap) adHolder2.signals;
                // Collected signals are sent as one JSON object string. With no signals, a null
                // error message still counts as success and sends a fixed string, and a non-null
                // one reports failure with that message.
                if (map.size() > 0) {
                    ((SignalCallback) this.payload).onSignalsCollected(new JSONObject(map).toString());
                    return;
                }
                String errorMessage = (String) adHolder2.errorMessage;
                if (errorMessage == null) {
                    ((SignalCallback) this.payload).onSignalsCollected(StringDecoder.decode(-1873408899938357L));
                    return;
                } else {
                    ((SignalCallback) this.payload).onSignalsCollectionFailed(errorMessage);
                    return;
                }
            case 11:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                // Nothing happens unless a client record is registered under the tracker's key.
                ApiClientRecord adSession2 = (ApiClientRecord) ((ApiClientHub) analyticsTracker.retryHelper).clientMap.get((TripleKey) analyticsTracker.userId);
                if (adSession2 != null) {
                    SourceRef connectionResult = (SourceRef) this.payload;
                    // Error code 0 means the connection succeeded. Any other result goes unchanged
                    // to the record's handleFailure at the end of this case.
                    if (connectionResult.errorCode == 0) {
                        analyticsTracker.connected = true;
                        Callback3 callback3 = (Callback3) analyticsTracker.client;
                        // A client that needs account permission asks for its remote service here
                        // only once case 12 has saved a token. Until then it waits, and case 12
                        // makes the call itself once it stores the token.
                        if (callback3.requiresAccountPermission()) {
                            if (analyticsTracker.connected) {
                                RemoteCallbacks savedToken = (RemoteCallbacks) analyticsTracker.token;
                                if (savedToken != null) {
                                    callback3.getRemoteService(savedToken, (Set) analyticsTracker.scopes);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        try {
                            // A client without that requirement asks with a null token and its own
                            // scopes. A SecurityException sets the connection token and fails the
                            // record with SourceRef(10).
                            callback3.getRemoteService(null, callback3.getScopes());
                            return;
                        } catch (SecurityException e) {
                            StringDecoder.decode(-2342251824937013L);
                            StringDecoder.decode(-2342324839381045L);
                            callback3.setConnectionToken(StringDecoder.decode(-2342479458203701L));
                            adSession2.handleFailure(new SourceRef(10), null);
                            return;
                        }
                    }
                    adSession2.handleFailure(connectionResult, null);
                    return;
                }
                return;
            case 12:
                ParcelableResult parcelableResult = (ParcelableResult) this.payload;
                ConnectionStub listenerStub = (ConnectionStub) this.target;
                ResultInfo resultInfo = parcelableResult.first;
                // A result with outer code 0 still carries an inner result that must also be 0. A
                // non-zero code at either level notifies the listener with that code, resolution
                // and message.
                if (resultInfo.code == 0) {
                    ResultExtra resultBundle = parcelableResult.second;
                    Checks.checkNotNull(resultBundle);
                    ResultInfo result = resultBundle.result;
                    if (result.code != 0) {
                        String valueOf = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf(StringDecoder.decode(-2354488186763317L), StringDecoder.decode(-2354565496174645L).concat(valueOf), exception);
                        listenerStub.listener.notifyFailure(new SourceRef(result.code, result.resolution, result.message));
                        listenerStub.connection.disconnect();
                        return;
                    }
                    AnalyticsTracker analyticsTracker2 = listenerStub.listener;
                    IBinder binder = resultBundle.binder;
                    if (binder == null) {
                        signedToken = null;
                    } else {
                        // The returned binder becomes a RemoteCallbacks proxy. A null binder
                        // leaves the token null, and the check below treats that as failure code
                        // 4, as it does missing scopes.
                        signedToken = ProxyFactory.asInterface(binder);
                    }
                    Set scopes;
                    if (signedToken == null || (scopes = listenerStub.scopes) == null) {
                        Exception exception = new Exception();
                        Log.wtf(StringDecoder.decode(-2342080026245173L), StringDecoder.decode(-2342153040689205L), exception);
                        analyticsTracker2.notifyFailure(new SourceRef(4));
                        listenerStub.connection.disconnect();
                        return;
                    }
                    // Token and scopes are stored on the tracker before the connected check. If
                    // the tracker has not connected yet, case 11 uses them later when it connects.
                    analyticsTracker2.token = signedToken;
                    analyticsTracker2.scopes = scopes;
                    if (analyticsTracker2.connected) {
                        ((Callback3) analyticsTracker2.client).getRemoteService(signedToken, scopes);
                    }
                    // The connection is disconnected in all four outcomes: outer failure, inner
                    // failure, missing token or scopes, and success.
                    listenerStub.connection.disconnect();
                    return;
                }
                listenerStub.listener.notifyFailure(new SourceRef(resultInfo.code, resultInfo.resolution, resultInfo.message));
                listenerStub.connection.disconnect();
                return;
            case 13:
                RequestSpec spec = (RequestSpec) this.target;
                AdSignalSender signalSender = (AdSignalSender) this.payload;
                signalSender.getClass();
                try {
                    // Builds the request config from the sender's context and the spec and passes
                    // it to the remote service. A RemoteException only writes an error marker, and
                    // the remote side gets no result.
                    signalSender.remoteService.onResult(SecurityHelper.buildRequestConfig(signalSender.context, spec));
                    return;
                } catch (RemoteException e) {
                    StringDecoder.decode(-1723467296667701L);
                    Logger2.logErrorMarker();
                    return;
                }
            case 14:
                FeedbackTask feedbackTask = (FeedbackTask) this.payload;
                feedbackTask.getClass();
                ListenerSet listenerSet = feedbackTask.owner.internalPlayer.listeners;
                // The event is queued under id 25 with the video dimensions and flushed at once,
                // so listeners receive it on this thread.
                listenerSet.queueEvent(25, new MessageHandler2((VideoDimensions) this.target));
                listenerSet.flushEvents();
                return;
            case 15:
                Requester requester = (Requester) this.payload;
                requester.getClass();
                // Only the first element of the sender array is used. A null entry adds nothing.
                EventSender networkMetrics = ((EventSender[]) this.target)[0];
                if (networkMetrics != null) {
                    ImmediateFuture future = StringDecoder.toFuture(networkMetrics);
                    ObjectPool objectPool = requester.objectPool;
                    synchronized (objectPool) {
                        // addFirst puts the new future in front of the pool's existing entries. It
                        // is added under the pool's monitor.
                        objectPool.pool.addFirst(future);
                    }
                    return;
                }
                return;
            case 16:
                FeedbackTask feedbackTask2 = (FeedbackTask) this.payload;
                Monitor monitor = (Monitor) this.target;
                feedbackTask2.getClass();
                // Waits until no other thread holds the monitor before scheduling.
                synchronized (monitor) {
                }
                // The event time is taken after the monitor wait above, so it reflects the moment
                // the event is actually sent.
                PlayerEventCollector storage = feedbackTask2.owner.internalPlayer.eventDispatcher;
                SessionParams sessionParams = storage.currentEventTime();
                // Event 1020 says the video renderer was disabled; no listener here takes it, so
                // only the collector records it.
                storage.sendEvent(sessionParams, 1020, listener -> {
                });
                return;
            case 17:
                try {
                    ((java.util.concurrent.BlockingQueue) ((CacheDispatcher) this.target).networkQueue).put((BaseRequest) this.payload);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 18:
                attachToView();
                return;
            case 19:
                // The payload WorkStore holds the request parameters in first, the future to
                // complete in second and the AdState to release in third.
                WorkStore workStore = (WorkStore) this.payload;
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // The session is stored globally before any call, so it stays set even if the
                // request below fails.
                AppGlobals.INSTANCE.cacheStore.session = sessionHolder;
                try {
                    BinderProxy2 clientStub = (ClientStub) sessionHolder.getBinder();
                    ParcelFileHolder parcelFileHolder;
                    // The local and remote paths differ only in transaction code: 2 for a local
                    // session and 1 otherwise. Each recycles its reply after reading the file
                    // holder.
                    if (sessionHolder.isLocal()) {
                        LinkParams linkParams = (LinkParams) workStore.first;
                        Parcel request = clientStub.obtainParcel();
                        ParcelUtils.writeParcelable(request, linkParams);
                        Parcel reply = clientStub.transact(request, 2);
                        parcelFileHolder = (ParcelFileHolder) ParcelUtils.readParcelable(reply, ParcelFileHolder.CREATOR);
                        reply.recycle();
                    } else {
                        LinkParams linkParams = (LinkParams) workStore.first;
                        Parcel request = clientStub.obtainParcel();
                        ParcelUtils.writeParcelable(request, linkParams);
                        Parcel reply = clientStub.transact(request, 1);
                        parcelFileHolder = (ParcelFileHolder) ParcelUtils.readParcelable(reply, ParcelFileHolder.CREATOR);
                        reply.recycle();
                    }
                    // A reply without a file descriptor fails the future and releases the ad
                    // without opening a stream.
                    if (!parcelFileHolder.hasDescriptor()) {
                        ((ModeFuture) workStore.second).setException(new RuntimeException(StringDecoder.decode(-286689067006005L)));
                        AdState.releaseAd((AdState) workStore.third);
                        return;
                    }
                    PushbackFileStream pushbackFileStream = new PushbackFileStream(workStore, parcelFileHolder.detachStream());
                    try {
                        // Reading one byte shows whether the stream is empty. A stream that starts
                        // with byte 65 returns 65 here, and unread pushes it back, so the consumer
                        // still reads from the first byte. A -1 means no data and becomes an
                        // IOException.
                        int read = pushbackFileStream.read();
                        if (read == -1) {
                            throw new IOException(StringDecoder.decode(-285121403942965L));
                        }
                        pushbackFileStream.unread(read);
                    } catch (IOException readError) {
                        // The stream is closed before the error is rethrown, so its descriptor is
                        // not left open. The outer catch then fails the future and releases the
                        // ad.
                        pushbackFileStream.close();
                        throw readError;
                    }
                    SettableFuture resultFuture = (ModeFuture) workStore.second;
                    boolean seekable;
                    // seekable and position are read under the holder's monitor, each in its own
                    // block. The two flags between them are read through method calls.
                    synchronized (parcelFileHolder) {
                        seekable = parcelFileHolder.seekable;
                    }
                    boolean readOnly = parcelFileHolder.isReadOnly();
                    long position;
                    synchronized (parcelFileHolder) {
                        position = parcelFileHolder.position;
                    }
                    boolean sealed = parcelFileHolder.isSealed();
                    resultFuture.set(new CacheResult(pushbackFileStream, seekable, readOnly, position, sealed));
                    return;
                } catch (IOException | RemoteException e) {
                    StringDecoder.decode(-285237368059957L);
                    Logger2.logErrorMarker();
                    ((ModeFuture) workStore.second).setException(e);
                    AdState.releaseAd((AdState) workStore.third);
                    return;
                }
            case 20:
                // If the result future was cancelled, the payload future is cancelled with
                // interruption allowed. If it was not, nothing happens.
                if (((ModeFuture) ((WorkStore) this.target).second).isCancelled()) {
                    ((ListenableFuture) this.payload).cancel(true);
                    return;
                }
                return;
            case 21:
                ConfigFlag flagKey = FlagKeys.remoteSignalEnabled;
                Flags flags = Flags.INSTANCE;
                // Runs only when the remote signal flag is on. The service is loaded like the one
                // in bindSignalService, but the result is stored in the payload AdState's lock
                // field.
                if (((Boolean) flags.options.get(flagKey)).booleanValue()) {
                    AdState adState = (AdState) this.payload;
                    Context context2 = (Context) this.target;
                    try {
                        String serviceName = StringDecoder.decode(-1802623543932981L);
                        Object service = null;
                        try {
                            IBinder serviceBinder = Checks.forContext(context2).instantiateBinder(serviceName);
                            // A missing service leaves the stored value null. The sendSignal call
                            // below then throws NullPointerException, which the multi-catch turns
                            // into a debug log.
                            if (serviceBinder != null) {
                                IInterface localInterface = serviceBinder.queryLocalInterface(StringDecoder.decode(-1824596596619317L));
                                if (localInterface instanceof SignalSender) {
                                    service = (SignalSender) localInterface;
                                } else {
                                    service = new ClientProxy2(serviceBinder, StringDecoder.decode(-1826013935826997L), 2);
                                }
                            }
                        } catch (Exception e) {
                            throw new RemoteLoadException(e);
                        }
                        adState.lock = service;
                        ObjectWrapper objectWrapper2 = new ObjectWrapper(context2);
                        SignalSender serviceApi = (SignalSender) adState.lock;
                        StringDecoder.decode(-1802327191189557L);
                        serviceApi.sendSignal(objectWrapper2);
                        // adState.flag is set only after sendSignal returns, so any failure leaves
                        // it unchanged.
                        adState.flag = true;
                        return;
                    } catch (RemoteLoadException |
                             NullPointerException |
                             RemoteException e) {
                        Logger2.logDebug(StringDecoder.decode(-1802361550927925L));
                        return;
                    }
                }
                return;
            case 22:
                LoaderState adResultCallback = (LoaderState) this.target;
                AdProvider provider = (AdProvider) this.payload;
                provider.getClass();
                AppGlobals.INSTANCE.listenerCount.getClass();
                // One start time and one shared list are passed to the listener, the timed
                // callback and the timeout task below, so all three measure from the same moment.
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList();
                WebViewBridge2 interstitialController;
                try {
                    Logger2.logVerbose(StringDecoder.decode(-378876245047349L));
                    interstitialController = new WebViewBridge2((Context) provider.context, (AdRequest2) provider.config);
                    Logger2.logVerbose(StringDecoder.decode(-359862424827957L));
                } catch (Throwable e) {
                    StringDecoder.decode(-357998409021493L);
                    Logger2.logErrorMarker();
                    // How a failure to create the web view controller is reported depends on two
                    // flags. The first flag only logs on the callback. Otherwise the second logs a
                    // warning, and without either the error is reported. The last two paths also
                    // log the stack trace.
                    ConfigFlag flagKey2 = FlagKeys.reportWebViewFailure;
                    Flags flags2 = Flags.INSTANCE;
                    if (((Boolean) flags2.options.get(flagKey2)).booleanValue()) {
                        adResultCallback.logError(StringDecoder.decode(-358101488236597L), e);
                        return;
                    }
                    ConfigFlag flagKey3 = FlagKeys.webViewFailureWarning;
                    if (((Boolean) flags2.options.get(flagKey3)).booleanValue()) {
                        AppGlobals.INSTANCE.logger.logWarning(StringDecoder.decode(-356731393669173L), e);
                        adResultCallback.logStackTrace();
                        return;
                    }
                    AppGlobals.INSTANCE.logger.reportError(StringDecoder.decode(-356362026481717L), e);
                    adResultCallback.logStackTrace();
                    return;
                }
                Logger2.logVerbose(StringDecoder.decode(-360085763127349L));
                TimingState webViewListener = new TimingState(provider, adResultCallback, interstitialController, arrayList, currentTimeMillis);
                interstitialController.webView.getAdConfigurator().listener = new MultiCallback(webViewListener, 11);
                Logger2.logVerbose(StringDecoder.decode(-359815180187701L));
                TimedCallback timedCallback = new TimedCallback(provider, currentTimeMillis, adResultCallback, interstitialController);
                interstitialController.unregister(StringDecoder.decode(-360107237963829L), timedCallback);
                // The MultiCallback is created before its handler and pointed at it afterwards,
                // because the handler also needs the callback when it is constructed.
                MultiCallback multiCallback = new MultiCallback(13);
                MessageHandler messageHandler = new MessageHandler(provider, interstitialController, multiCallback);
                multiCallback.target = messageHandler;
                Logger2.logVerbose(StringDecoder.decode(-360150187636789L));
                interstitialController.unregister(StringDecoder.decode(-358814452807733L), messageHandler);
                String source = (String) provider.source;
                Logger2.logVerbose(StringDecoder.decode(-358878877317173L) + source);
                // The suffix test runs before the prefix test, so a source that matches both uses
                // the formatted mode 3 load. Prefix-only matches load the source in mode 2, and
                // the rest in mode 0. All loads are posted to the main thread.
                if (source.endsWith(StringDecoder.decode(-358500920195125L))) {
                    Logger2.logVerbose(StringDecoder.decode(-358518100064309L));
                    Logger2.logVerbose(StringDecoder.decode(-327379587168309L) + source);
                    String format = String.format(StringDecoder.decode(-325902118418485L), source);
                    WebViewBridge2.runOnMainThread(new WebViewRunnable(interstitialController, format, 3));
                    Logger2.logVerbose(StringDecoder.decode(-359304079079477L));
                } else if (source.startsWith(StringDecoder.decode(-357624746866741L))) {
                    Logger2.logVerbose(StringDecoder.decode(-357654811637813L));
                    Logger2.logVerbose(StringDecoder.decode(-327615810369589L));
                    WebViewBridge2.runOnMainThread(new WebViewRunnable(interstitialController, source, 2));
                    Logger2.logVerbose(StringDecoder.decode(-357865265035317L));
                } else {
                    Logger2.logVerbose(StringDecoder.decode(-357521667651637L));
                    Logger2.logVerbose(StringDecoder.decode(-327203493509173L) + source);
                    WebViewBridge2.runOnMainThread(new WebViewRunnable(interstitialController, source, 0));
                    Logger2.logVerbose(StringDecoder.decode(-358311941634101L));
                }
                Logger2.logVerbose(StringDecoder.decode(-359536007313461L));
                Handler handler = BrowserUtils.mainHandler;
                // The timeout task is posted on the main handler with a delay taken from the
                // timeout flag, in milliseconds. A flag value of 5000 runs it five seconds after
                // this point.
                handler.postDelayed(new TimeoutTask2(provider, adResultCallback, interstitialController, arrayList, currentTimeMillis, 1), (long) ((Integer) Flags.INSTANCE.options.get(FlagKeys.webViewTimeout)).intValue());
                return;
            case 23:
                bindSignalService();
                return;
            case 24:
                CodecListAdapter adapter = AppGlobals.INSTANCE.codecAdapter;
                CodecListAdapter.launchOverlay(((zzbry) this.target).a, (AdOverlayInfoParcel) this.payload, true);
                return;
            case 25:
                ((UrlChecker) this.payload).accepts((String) this.target);
                return;
            case 26:
                recordPngThumbnail();
                return;
            case 27:
                try {
                    ((SettableFuture) this.target).set(AdvertisingIdClient.getAdvertisingIdInfo((Context) this.payload));
                    return;
                } catch (IOException | IllegalStateException | PlayServicesMissingException | ServicesRepairableException e) {
                    ((SettableFuture) this.target).setException(e);
                    StringDecoder.decode(-403868659742773L);
                    Logger2.logErrorMarker();
                    return;
                }
            case 28:
                deliverResult();
                return;
            default:
                // Reached for any kind outside 0 to 28. Track metadata is collected only when the
                // track info flag is on and the target has an event sink. The prepared callback at
                // the end still runs in every case, including a null player.
                if (((Boolean) Flags.INSTANCE.options.get(FlagKeys.trackInfoEnabled)).booleanValue() && ((BannerHost) this.target).eventSink != null) {
                    MediaPlayer mediaPlayer = (MediaPlayer) this.payload;
                    if (mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo = null;
                        try {
                            // If getTrackInfo throws, the error is reported and trackInfo stays
                            // null, which skips collection.
                            trackInfo = mediaPlayer.getTrackInfo();
                        } catch (RuntimeException e) {
                            AppGlobals.INSTANCE.logger.reportError(StringDecoder.decode(-396124833708085L), e);
                        }
                        if (trackInfo != null) {
                            HashMap hashMap = new HashMap();
                            for (int i = 0; i < trackInfo.length; i++) {
                                MediaPlayer.TrackInfo trackEntry = trackInfo[i];
                                if (trackEntry != null) {
                                    int trackType = trackEntry.getTrackType();
                                    // Type 1 is a video track and type 2 an audio track in
                                    // MediaPlayer.TrackInfo. Every other type is ignored, and so
                                    // is a null entry or a track without a format.
                                    if (trackType != 1) {
                                        if (trackType == 2) {
                                            MediaFormat audioFormat = trackEntry.getFormat();
                                            if (audioFormat != null) {
                                                if (audioFormat.containsKey(StringDecoder.decode(-397340309452853L))) {
                                                    String value = audioFormat.getString(StringDecoder.decode(-397361784289333L));
                                                    hashMap.put(StringDecoder.decode(-397383259125813L), value);
                                                }
                                                // These format keys are read only on API level 30
                                                // and above.
                                                if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey(StringDecoder.decode(-397426208798773L))) {
                                                    String value = audioFormat.getString(StringDecoder.decode(-396936582527029L));
                                                    hashMap.put(StringDecoder.decode(-396996712069173L), value);
                                                }
                                            }
                                        }
                                    } else {
                                        MediaFormat videoFormat = trackEntry.getFormat();
                                        if (videoFormat != null) {
                                            if (videoFormat.containsKey(StringDecoder.decode(-397043956709429L))) {
                                                // A value stored as an integer makes getFloat throw
                                                // ClassCastException, so the catch reads the same
                                                // key again with getInteger.
                                                try {
                                                    hashMap.put(StringDecoder.decode(-397091201349685L), String.valueOf(videoFormat.getFloat(StringDecoder.decode(-397134151022645L))));
                                                } catch (ClassCastException castError) {
                                                    hashMap.put(StringDecoder.decode(-396313812269109L), String.valueOf(videoFormat.getInteger(StringDecoder.decode(-396266567628853L))));
                                                }
                                            }
                                            if (videoFormat.containsKey(StringDecoder.decode(-397181395662901L))) {
                                                // The assignment expression also stores the width on
                                                // the target as an Integer before its string form
                                                // goes into the map.
                                                String value = String.valueOf(((BannerHost) this.target).trackWidth = Integer.valueOf(videoFormat.getInteger(StringDecoder.decode(-397765511215157L))));
                                                hashMap.put(StringDecoder.decode(-397799870953525L), value);
                                            }
                                            if (videoFormat.containsKey(StringDecoder.decode(-397834230691893L)) && videoFormat.containsKey(StringDecoder.decode(-397860000495669L))) {
                                                int integer = videoFormat.getInteger(StringDecoder.decode(-397890065266741L));
                                                int integer2 = videoFormat.getInteger(StringDecoder.decode(-397915835070517L));
                                                StringBuilder sb = new StringBuilder();
                                                sb.append(integer);
                                                // The two integers are joined with a separator
                                                // string, so values 1920 and 1080 give "1920", then
                                                // the separator, then "1080".
                                                String value = StringHelpers.appendIntAndBuild(-397945899841589L, sb, integer2);
                                                hashMap.put(StringDecoder.decode(-397954489776181L), value);
                                            }
                                            if (videoFormat.containsKey(StringDecoder.decode(-398001734416437L))) {
                                                String value = videoFormat.getString(StringDecoder.decode(-398023209252917L));
                                                hashMap.put(StringDecoder.decode(-397494928275509L), value);
                                            }
                                            if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey(StringDecoder.decode(-397537877948469L))) {
                                                String value = videoFormat.getString(StringDecoder.decode(-397598007490613L));
                                                hashMap.put(StringDecoder.decode(-397658137032757L), value);
                                            }
                                        }
                                    }
                                }
                            }
                            // The event is posted only when at least one key was found, so tracks
                            // without matching format keys send nothing.
                            if (!hashMap.isEmpty()) {
                                ((BannerHost) this.target).eventSink.postEvent(StringDecoder.decode(-397705381673013L), hashMap);
                            }
                        }
                    }
                }
                ActionCallbacks actionCallbacks = ((BannerHost) this.target).preparedCallback;
                if (actionCallbacks != null) {
                    actionCallbacks.onAction();
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // For kind 0 the text names this class and the CodecInfoSource target, added as a single
        // linked value on the helper. Other kinds use Object's default text.
        switch (this.kind) {
            case 0:
                InterscrollerListener helper = new InterscrollerListener(DispatchTask.class.getSimpleName());
                ChannelInfo valueHolder = new ChannelInfo(22, false);
                ((ChannelInfo) helper.tail).next = valueHolder;
                helper.tail = valueHolder;
                valueHolder.value = (CodecInfoSource) this.target;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
