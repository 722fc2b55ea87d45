/*
 * Runnable that puts many unrelated deferred tasks behind one class: the int type picks a branch
 * in run(), and the three Object slots payload, target and extra hold that branch's arguments,
 * each cast to the type the branch expects. A caller must pair a type with slot values of matching
 * classes, or run() fails with ClassCastException. The branches do things like sync
 * constraint-proxy receivers from a broadcast, chain work futures and clean up after them, update
 * a database, send binder transactions to a remote service, answer from a signal cache and post
 * analytics events. Any type outside 0 to 27 falls through to the default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable3 implements Runnable {
    
    /**
     * Selects the branch in run(); it is fixed at construction.
     */
    public final int type;
    /**
     * The three slots are public and mutable, and they are read only when run() executes, so their
     * values at that moment are what counts.
     */
    public Object payload;
    public Object target;
    public Object extra;
    
    /**
     * Leaves every slot null; a branch that reads a slot needs it assigned before run().
     */
    public TaskRunnable3(int type) {
        this.type = type;
    }
    
    public TaskRunnable3(Object payload, Object target, Object extra, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
    
    /**
     * Takes the slots in a different order, extra first; flag is not stored and only makes this
     * signature distinct from the four-object constructor above.
     */
    public TaskRunnable3(Object extra, Object payload, Object target, int type, boolean flag) {
        this.type = type;
        this.extra = extra;
        this.payload = payload;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // The broadcast's pending result, the receiving context and the intent are passed
                // in extra, target and payload.
                BroadcastReceiver.PendingResult pendingresult =
                    (BroadcastReceiver.PendingResult) extra;
                Context context = (Context) target;
                Intent intent = (Intent) payload;
                boolean flag;
                boolean flag1;
                boolean flag2;
                boolean flag3;
                try {
                    // Each of the four booleans defaults to false when the intent lacks that
                    // extra, which turns the matching proxy receiver off.
                    flag = intent.getBooleanExtra(
                        StringDecoder.d(-2836542431164469L), false
                    );
                    flag1 = intent.getBooleanExtra(
                        StringDecoder.d(-2836688460052533L), false
                    );
                    flag2 = intent.getBooleanExtra(
                        StringDecoder.d(-2836289028094005L), false
                    );
                    flag3 = intent.getBooleanExtra(
                        StringDecoder.d(-2836435056982069L), false
                    );
                    AdLogger logger = AdLogger.getInstance();
                    int i = ConstraintProxyUpdateReceiver.a;
                    String.format(
                        StringDecoder.d(-2834923228493877L),
                        new Object[] { Boolean.valueOf(flag),
                            Boolean.valueOf(flag1), Boolean.valueOf(flag2),
                            Boolean.valueOf(flag3) });
                    logger.debug();
                    // Enables or disables each constraint proxy receiver to match its flag:
                    // battery-not-low, battery-charging, storage-not-low and network state, in
                    // that order.
                    ComponentToggler.setEnabled(context,
                        ConstraintProxy.BatteryNotLowProxy.class, flag);
                    ComponentToggler.setEnabled(context,
                        ConstraintProxy.BatteryChargingProxy.class, flag1);
                    ComponentToggler.setEnabled(context,
                        ConstraintProxy.StorageNotLowProxy.class, flag2);
                    ComponentToggler.setEnabled(context,
                        ConstraintProxy.NetworkStateProxy.class, flag3);
                }
                finally {
                    // The pending broadcast result is finished in finally, so it is released even
                    // if reading the intent or toggling a component throws.
                    pendingresult.finish();
                }
            break;
            }
            
            case 1: {
                // Falls back to true when the result cannot be read.
                boolean result = true;
                try {
                    // Blocks until the promise completes; an interrupt or a failed promise leaves
                    // result at true, and the callback is still invoked with target as its key.
                    result = (Boolean) ((Promise) extra).get();
                }
                catch (InterruptedException | ExecutionException _ex) {
                }
                ((SetEnabledCallback) payload).onValue((String) target, result);
            break;
            }
            
            case 2:
                ((Aggregator) payload).register(new ValueHolder3(this, 2));
            break;
            
            case 3:
                ((Notifier) payload).register(new MultiCallback(this, 2));
            break;
            
            case 4:
                ((Aggregator) payload).register(new ResponseHolder(this, 4));
            break;
            
            case 5:
                ((Aggregator) payload).register(new ServiceHolder4(this, 4));
            
            break;
            
            case 6:

                ((Notifier) payload).register(new CountdownHolder(this, 5));
            break;
            
            case 7:
                ((Aggregator) payload).register(new BoundaryListenerAdapter(this, 5));
            
            break;
            
            case 8:
                ((WorkConfig) payload).processor.enqueue(
                    (String) target,
                    (AdRequestManager) extra);
            break;
            
            case 9: {
                // Loads the work spec by the id in target; a missing spec, or one that is not
                // ready, is dropped without tracking.
                WorkSpec workspec =
                    ((WorkDatabase) payload).n().getWorkSpec((String) target);
                if (workspec != null && workspec.isReady()) {
                    Object obj = ((WorkTracker) extra).lock;
                    // Map update, pending-list append and dispatch all happen under the tracker's
                    // lock, so no other thread sees the map and the list out of step, and the
                    // notifier receives the whole pending list, not only the new spec.
                    synchronized (obj)
                    {
                        ((WorkTracker) extra).workSpecs.put((String) target,
                            workspec);
                        ((WorkTracker) extra).pending.add(workspec);
                        WorkTracker workTracker = (WorkTracker) extra;
                        workTracker.notifier.dispatch(workTracker.pending);
                    }
                }
            break;
            }
            
            case 10: {
                
                Promise future = (Promise) payload;
                Promise future1 = (Promise) target;
                WorkerWrapper workerwrapper = (WorkerWrapper) extra;
                try {
                    // Waits for the first future; work starts only if it completes normally, and
                    // any Throwable from waiting or from startWork is stored in target's future,
                    // so failures pass on to whoever waits on it.
                    future.get();
                    AdLogger logger = AdLogger.getInstance();
                    int tag = WorkerWrapper.LOG_TAG;
                    String.format(
                        StringDecoder.d(-3075973973014581L),
                        (workerwrapper.workSpec.id));
                    logger.debug();
                    workerwrapper.result = workerwrapper.workerImpl.startWork();
                    // Links target's future to the future startWork returned, so it completes when
                    // the work does.
                    future1.setFuture(workerwrapper.result);
                }
                catch (Throwable throwable1) {
                    future1.setException(throwable1);
                }
            break;
            }
            
            case 11: {
                
                String str = (String) target;
                WorkerWrapper workerwrapper = (WorkerWrapper) extra;
                try {
                    try {
                        WorkResult workResult = (WorkResult) ((Promise) payload).get();
                        // A null result is logged as an error and the branch returns early; the
                        // return still goes through the outer finally, so cleanup runs.
                        if (workResult == null) {
                            AdLogger logger = AdLogger.getInstance();
                            int tag = WorkerWrapper.LOG_TAG;
                            String.format(
                                StringDecoder.d(-3076064167327797L),
                                (workerwrapper.workSpec.id));
                            logger.error();
                            return;
                        }
                        AdLogger logger = AdLogger.getInstance();
                        int tag = WorkerWrapper.LOG_TAG;
                        String.format(
                            StringDecoder.d(-3074642533152821L),
                            (workerwrapper.workSpec.id), workResult);
                        logger.debug();
                        // Only a non-null successful result is stored on the wrapper.
                        workerwrapper.factory = workResult;
                    } catch (CancellationException cancellationexception) {
                        AdLogger logger = AdLogger.getInstance();
                        int tag = WorkerWrapper.LOG_TAG;
                        String.format(
                            StringDecoder.d(-3074749907335221L), str);
                        logger.info(cancellationexception);
                    }
                    catch (InterruptedException interruptedexception) {
                        AdLogger logger = AdLogger.getInstance();
                        int tag = WorkerWrapper.LOG_TAG;
                        String.format(StringDecoder.d(-3074273165965365L), str);
                        logger.error(interruptedexception);
                    }
                    catch (ExecutionException executionexception) {
                        AdLogger logger = AdLogger.getInstance();
                        int tag = WorkerWrapper.LOG_TAG;
                        String.format(StringDecoder.d(-3074273165965365L), str);
                        logger.error(executionexception);
                    }
                } finally {
                    // Cleanup runs on every path: success, null result, each caught exception and
                    // any unchecked exception.
                    workerwrapper.cleanup();
                }
            
            break;
            }
            
            case 12: {
                ((SecurityHelper) extra).getClass();
                WebView webView = (WebView) payload;
                // Runs the script text in target inside the WebView in payload.
                SecurityHelper.runJavascript(webView, (String) target);
            break;
            }
            
            case 13: {
                CloseListener closeListener = (CloseListener) payload;
                closeListener.getClass();
                int i = ArraySearch.SDK_INT;
                AnalyticsCollector coType = closeListener.component.channel;
                EventChannel channel = coType.newSession();
                // Opens a new session on the collector and posts event id 1017 with the config in
                // target and the key in extra; case 25 follows the same steps with id 1009.
                coType.post(channel, 1017, new ChannelEvent(channel, (Config2) target, (CompositeKey) extra));
                
            break;
            }
            
            case 14: {
                AudioSession audioSession = (AudioSession) payload;
                // Waits until any current holder of the lock releases it.
                synchronized (audioSession.lock) {
                }
                
                AudioTrackLauncher audioTrackLauncher = (AudioTrackLauncher) target;
                ParamsBundle paramsBundle = (ParamsBundle) audioTrackLauncher.extra;
                
                if (paramsBundle == null) {
                    // With no parameter bundle, the launcher's platform object is attached to the
                    // session directly.
                    audioSession.attach(audioTrackLauncher.platformObject);
                } else {
                    SessionSink sink;
                    // The sink is read under the lock but applied after releasing it, so apply
                    // does not run while the lock is held.
                    synchronized (audioSession.lock) {
                        sink = audioSession.sink;
                    }
                    sink.apply(paramsBundle);
                }
                
                // The launcher's flag decides whether the session is marked enabled or disabled,
                // each with its own encoded label.
                if (audioTrackLauncher.flag) {
                    audioSession.markEnabled(StringDecoder.d(-92054034053173L));
                    
                } else {
                    audioSession.markDisabled(StringDecoder.d(-90499255892021L));
                    
                }
                
                DispatchTask dispatchTask = ((DispatchTask) extra);
                // extra may be null; when present, this follow-up task runs after the session has
                // been updated.
                if (dispatchTask != null) {
                    dispatchTask.run();
                }
            break;
            }
            
            case 15: {
                ResultReceiver resultReceiver = ((BannerHost) extra).receiver;
                // Sends nothing when the host has no receiver; otherwise the array alternates
                // encoded keys with the strings from payload and target.
                if (resultReceiver != null) {
                    String[] args = new String[]{
                        StringDecoder.d(-725505875638325L), (String) payload,
                        StringDecoder.d(-725527350474805L), (String) target
                    };
                    resultReceiver.send(StringDecoder.d(-725553120278581L), args);
                }
            break;
            }
            
            case 16: {
                ValueCallback e = (ValueCallback) extra;
                String order = (String) target;
                ((JsBridge) payload).evaluate(order, e);
            break;
            }
            
            case 17: {
                ContentValues contentValues = new ContentValues();
                // Sets one encoded column to 1 on every row matched by the encoded selection.
                contentValues.put(StringDecoder.d(-665775765452853L), 1);
                
                // target is bound through selectionArgs instead of being written into the
                // selection text.
                String[] selectionArgs = {(String) target};
                String table = StringDecoder.d(-665827305060405L);
                String selection =
                    StringDecoder.d(-665926089308213L);
                SQLiteDatabase database = ((SQLiteDatabase) payload);
                database.update(
                    table,
                    contentValues,
                    selection,
                selectionArgs
                );
                
                // Drains queued URIs only after the update, using the same database and the
                // checker in extra.
                UriQueueHelper.drainUris(database, (UrlChecker) extra);
            break;
            }
            
            case 18: {
                CacheRequestHandler cacheRequestHandler = (CacheRequestHandler) payload;
                ResponseCache responseCache = cacheRequestHandler.responseCache;
                AdConfig2 adConfig = (AdConfig2) extra;
                AdRequest _task = (AdRequest) target;
                // Loads the request from the response cache using the ad config.
                ListenableFuture _responseFuture =
                    responseCache.load(_task, adConfig);
                
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The config's loadTimeout is read in seconds and applied to the load future
                // through the handler's scheduler.
                ListenableFuture _timedResponseFuture =
                    StringDecoder.withTimeout(
                        _responseFuture,
                        adConfig.loadTimeout,
                        timeUnit,
                        cacheRequestHandler.scheduler
                );
                
                ResponseHolder callback = new ResponseHolder(cacheRequestHandler, 26);
                // When the timed future completes, a dispatch task passes it to the handler
                // callback, which runs on the handler's retryPolicy executor.
                _timedResponseFuture.addListener(
                        new DispatchTask(0, _timedResponseFuture, callback),
                        cacheRequestHandler.retryPolicy
                );
            break;
            }
            
            case 19: {
                AdSignalCache adSignalCache = (AdSignalCache) payload;
                adSignalCache.getClass();
                AppGlobals appGlobals;
                // The key is true only if target is a WebView, a cookie manager is available and
                // it accepts third-party cookies for that view; otherwise it is false.
                boolean flag = false;
                if ((target instanceof WebView)) {
                    appGlobals = AppGlobals.INSTANCE;
                    appGlobals.appConfig.getClass();
                    CookieManager cookieManager = AudioUtil.getCookieManager();
                    if (cookieManager != null) {
                        flag = cookieManager.acceptThirdPartyCookies((WebView) target);
                    }
                }
                Boolean key = Boolean.valueOf(flag);
                
                // Cached signals are keyed by whether third-party cookies are accepted.
                SignalEntry signalEntry =
                    (SignalEntry) adSignalCache
                        .cachedSignals.get(key);
                Pair callbackPair = (Pair) extra;
                
                if (signalEntry != null) {
                    appGlobals = AppGlobals.INSTANCE;
                    appGlobals.clock.getClass();
                    // An entry counts as fresh only while expiresAt is strictly later than the
                    // current time; for example, an entry whose expiresAt equals the current
                    // millisecond is treated as stale and the request is queued.
                    if (signalEntry.expiresAt >
                        System.currentTimeMillis())
                    {
                        adSignalCache.deliver(
                                signalEntry,
                                callbackPair,
                                true);
                        return;
                    }
                }
                
                // No fresh entry: queue the callback until the signal is available.
                HashMap pendingSignals = adSignalCache.pendingRequests;
                
                List signalCallbacks =
                        (List) pendingSignals.get(key);
                // The first callback for a key creates that key's list, and later callbacks are
                // appended in arrival order.
                if (signalCallbacks == null) {
                    signalCallbacks = new ArrayList<>();
                    pendingSignals.put(key, signalCallbacks);
                }
                
                signalCallbacks.add(callbackPair);
            
            break;
            }
            
            case 20: {
                EventDispatcher eventDispatcher = (EventDispatcher) payload;
                
                SignalHolder handler = SharedHelpers.createAdapter(14, eventDispatcher.context);
                
                // markStarted must come before setFlagged and build. The flag is whether the ping succeeded.
                handler.markStarted();
                // target is the value checked against the store.
                handler.setFlagged(eventDispatcher.store.accepts((String) target));
                RequestBatch requestBatch = (RequestBatch) extra;
                // Without a batch, the signal is built and enqueued on its own; with a batch, the
                // handler is added and the batch is flushed at once.
                if(requestBatch == null) {
                    eventDispatcher.notifier.enqueue(handler.build());
                    
                } else {
                    requestBatch.enqueue(handler);
                    requestBatch.flush();
                
                }
            
            break;
            }
            
            
            case 21: {
                StringPair2 _deviceProperties =
                    (StringPair2) target;
                ActionWrapper command =
                    (ActionWrapper) extra;
                
                ConnectionManager manager =
                    (ConnectionManager) payload;
                String packageName = manager.packageName;
                try {
                    CrashReporter client = manager.service;
                    IInterface serviceBinder =
                        (IInterface) client.service;
                    // When the service binder is null nothing is sent, and the command in extra is
                    // reached only through the callback, so it is not invoked in that case.
                    if(serviceBinder != null) {
                        Bundle data = new Bundle();
                        data.putString(StringDecoder.d(-1060637878777909L), packageName);
                        // The two device properties are added to the bundle only when ifNotBlank
                        // accepts them.
                        ConnectionManager.ifNotBlank(_deviceProperties.first, new BundleAction(6, data));
                        ConnectionManager.ifNotBlank(_deviceProperties.second, new BundleAction(7, data));
                        ConnectionCallback resultReceiver = new ConnectionCallback(manager,command);
                        BinderProxy2 proxy = (ServiceBinderProxy) serviceBinder;
                        Parcel parcel = proxy.obtainRequest();
                        ParcelUtil.writeParcelable(parcel, data);
                        ParcelUtil.writeBinder(parcel, resultReceiver);
                        // Sends the bundle and then the reply binder as a one-way transaction with
                        // code 2; the reader expects that order.
                        proxy.transactOnewayChecked(parcel, 2);
                    }
                }catch (RemoteException remoteException) {
                    Object _packageName = packageName;
                    Object[] _errTempArgs = new Object[]{ _packageName };
                    String _errorMessage = StringDecoder.d(-1060698008320053L);
                    ConnectionManager.logger.remoteError(remoteException, _errorMessage, _errTempArgs);
                }
            break;
            }
            
            case 22: {
                ViewabilityKey _params =
                    (ViewabilityKey) target;
                ActionWrapper _command =
                    (ActionWrapper) extra;
                ConnectionManager _manager =
                    (ConnectionManager) payload;
                String _packageName = _manager.packageName;
                try {
                    CrashReporter client = _manager.service;
                    IInterface serviceBinder =
                        (IInterface) client.service;
                    if(serviceBinder != null) {
                        Bundle data = new Bundle();
                        data.putString(StringDecoder.d(-1059190474799157L), _packageName);
                        // The bundle carries the package name, the token binder, the optional tag,
                        // the index, the ratio, two fixed zeros, the level and the optional label.
                        data.putBinder(StringDecoder.d(-1059250604341301L), _params.token);
                        ConnectionManager.ifNotBlank(_params.tag, new BundleAction(8, data));
                        data.putInt(StringDecoder.d(-1059302143948853L), _params.index);
                        data.putFloat(StringDecoder.d(-1059362273490997L), _params.ratio);
                        data.putInt(StringDecoder.d(-1058902711990325L), 0);
                        data.putInt(StringDecoder.d(-1058954251597877L), 0);
                        data.putInt(StringDecoder.d(-1059005791205429L), _params.level);
                        ConnectionManager.ifNotBlank(null, new BundleAction(1, data));
                        ConnectionManager.ifNotBlank(null, new BundleAction(2, data));
                        ConnectionManager.ifNotBlank(_params.label, new BundleAction(3, data));
                        ConnectionManager.ifNotBlank(null, new BundleAction(4, data));
                        // A flag fixed to true is the last entry written to the bundle.
                        data.putBoolean(StringDecoder.d(-1059065920747573L), true);
                        ConnectionCallback callbackFunc = new ConnectionCallback(_manager,_command);
                        BinderProxy2 proxy = (ServiceBinderProxy) serviceBinder;
                        Parcel parcel = proxy.obtainRequest();
                        // The package name is written first as a plain string, then the bundle,
                        // then the callback binder; this order must match the remote reader, which
                        // receives transaction code 1.
                        parcel.writeString(_packageName);
                        ParcelUtil.writeParcelable(parcel, data);
                        ParcelUtil.writeBinder(parcel, callbackFunc);
                        proxy.transactOnewayChecked(parcel, 1);
                    }
                }catch (RemoteException remoteException) {
                    Object __packageName = _packageName;
                    Object[] _errTempArgs = new Object[]{__packageName};
                    String _errorMessage = StringDecoder.d(-1059697280940085L);
                    ConnectionManager.logger.remoteError(remoteException, _errorMessage, _errTempArgs);
                }
            
            break;
            }
            
            
            case 23: {
                Resolver _resolver =
                    (Resolver) payload;
                _resolver.getClass();
                // Builds the id list from the builder in target and stores a copy of it as the
                // candidate's unit ids.
                EmptyList ids = ((ArrayBuilder) target).build();
                AnalyticsCollector coType = _resolver.channel;
                PlaybackHost player = coType.player;
                player.getClass();
                MatchCandidate match = coType.builder;
                match.getClass();
                match.adUnitId = EmptyHolder.copyOf(ids);
                // With an empty list, pending and attach keep their earlier values; otherwise the
                // first id becomes pending and extra must be a non-null period id.
                if (!ids.isEmpty()) {
                    match.pending = (PeriodId) ids.get(0);
                    PeriodId param = (PeriodId) extra;
                    param.getClass();
                    match.attach = param;
                }
                // A best match is computed only when none is set yet, using the ids, pending id
                // and context just stored.
                if (match.destroy == null) {
                    match.destroy = MatchCandidate.findBestMatch(player,
                            match.adUnitId, match.pending, match.context
                    );
                }
                
                // The ad rule is chosen against the player's current timeline after the candidate
                // is updated.
                match.selectAdRule(player.getTimeline());
            break;
            }
            
            case 24: {
                AnalyticsCollector coType = ((ChannelOwner) ((RequestBuilder4) payload).target).channel;
                Pair pair = ((Pair) target);
                // target holds an Integer first and a period id second, and they are passed on
                // together with the load data in extra.
                coType.dispatchWork((Integer) pair.first, (PeriodId) pair.second, (MediaLoadData) extra);
            break;
            }
            
            case 25: {
                CloseListener _closeListener = (CloseListener) payload;
                _closeListener.getClass();
                int _i = ArraySearch.SDK_INT;
                AnalyticsCollector _coType = _closeListener.component.channel;
                EventChannel _channel = _coType.newSession();
                _coType.post(_channel, 1009, new CloseHolder(_channel, (Config2) target, (CompositeKey) extra));
            break;
            }

            
            case 26: {
            
            DiagnosticsReporter reporter = (DiagnosticsReporter) payload;
            reporter.getClass();
            // Starts from a copy of the reporter's params, so the entries added below do not
            // change reporter.params.
            ConcurrentHashMap<String, String> templateMonitors = new ConcurrentHashMap<String, String>(
                    reporter.params);
            
            String eventNameMonitor = StringDecoder.d(-218897303205941L);
            String initEventName = (String) target;
            // The event name in target is stored under the encoded key only when both are
            // non-empty.
            if (!TextUtils.isEmpty(eventNameMonitor) && !TextUtils.isEmpty(initEventName)) {
                templateMonitors.put(eventNameMonitor, initEventName);
            }
            
            // Pairs with an empty key or value are skipped.
            for (int i = 0; i < ((Pair[]) extra).length; i++) {
                Pair monitor = ((Pair[]) extra)[i];
                String key = (String) monitor.first;
                String value = (String) monitor.second;
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // Pairs in extra are applied in array order, so a later pair overrides an
                    // earlier one or a base param with the same key.
                    templateMonitors.put(key, value);
                }
            }
            
            // Reports the combined map, passing false as the second argument.
            reporter.report(templateMonitors, false);
            
            break;
            }
            
            case 27: {
            MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) payload;
            MediaPeriodId slot = mediaEventDispatcher.listener;
            MediaLoadData initMediaStatus = (MediaLoadData) extra;
            ((ServiceProvider) target).dispatchStatus(0, slot, initMediaStatus);
            break;
            }
            
            default: {
                // Handles any type not listed above, including negative values and values above
                // 27; payload must be a tracker.
                AnalyticsTracker tracker = (AnalyticsTracker) payload;
                
                AdDisplayCallbacks tracker1 = (AdWebViewInterface) tracker.client;
                // The event named by target is sent with the params in extra only when the tracker
                // has a client; otherwise it is dropped.
                if(tracker1 != null) {
                    tracker1.notifyEvent((String) target, (HashMap) extra);
                }
            
            break;
            }
        }
    }
}
