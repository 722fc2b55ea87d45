/*
 * Routes API client work through one handler thread. Callers post numbered messages to handler,
 * and handleMessage creates, connects, fails, idles out and disconnects the ApiClientRecord
 * entries kept in clientMap by TripleKey. getInstance builds a single shared hub on a lazily
 * started HandlerThread, and the constructor queues message 6 to hook lifecycle tracking. An error
 * result either shows a resolution notification or goes through message 5 to fail the matching
 * client. Messages 17 and 18 batch ResultItem updates in pendingRequest and send them through a
 * lazily created RequestClient.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiClientHub implements Handler.Callback {
    public static final Status canceledStatus;
    public static ApiClientHub instance;
    public static final Status unavailableStatus;
    public static final Object lock;
    public final Context appContext;
    public final PlayServicesUtil availability;
    public final DispatchHandler handler;
    /**
     * Batch being filled by message 18 and sent by message 17, or sooner when a new item cannot
     * join it; null while no batch is open.
     */
    public IntListParcel pendingRequest;
    /**
     * Created on the first send and reused for later ones.
     */
    public RequestClient taskRunner;
    public final AdHolder2 versionStore;
    /**
     * Delay before each idle check (message 12). It is 10 s by default, set to 10 s or 5 min by
     * message 1, and set to 5 min by message 6 when foregroundFlag is false.
     */
    public long retryDelayMs;
    /**
     * While true, isVersionSupported returns false; message 19 clears it.
     */
    public boolean disabled;
    public final AtomicInteger requestIdGen;
    /**
     * Current token. A queued call whose requestToken differs from it is cancelled if its client
     * is connected.
     */
    public final AtomicInteger tokenCounter;
    /**
     * One ApiClientRecord per TripleKey. Entries are added by getOrCreateClient and removed only
     * by message 10.
     */
    public final ConcurrentHashMap clientMap;
    public final android.util.ArraySet unusedKeys;
    /**
     * Keys whose client was already connected when getOrCreateClient ran. Message 10 disconnects
     * and drops each of them, then empties the set.
     */
    public final android.util.ArraySet boundKeys;
    /**
     * Starts true and is turned off when the embedded system feature is present.
     */
    public volatile boolean enabled;

    static {
        canceledStatus = new Status(4, StringDecoder.decode(-2315223595743285L), null, null);
        unavailableStatus = new Status(4, StringDecoder.decode(-2313810551502901L), null, null);
        lock = new Object();
    }

    public ApiClientHub(Context context, Looper looper, PlayServicesUtil client) {
        super();
        this.retryDelayMs = 10000L;
        this.disabled = false;
        this.requestIdGen = new AtomicInteger(1);
        this.tokenCounter = new AtomicInteger(0);
        this.clientMap = new ConcurrentHashMap<>(5, 0.75f, 1);
        this.unusedKeys = new android.util.ArraySet(0);
        this.boundKeys = new android.util.ArraySet(0);
        this.enabled = true;
        this.appContext = context;
        this.handler = new DispatchHandler(looper, this, 0);
        this.availability = client;
        this.versionStore = new AdHolder2(client);
        // The feature check result is cached in a static field, and once set the cached value is
        // reused instead of querying the package manager.
        PackageManager pm = context.getPackageManager();
        if (ParcelUtils.hasEmbeddedFeature == null) {
            ParcelUtils.hasEmbeddedFeature =
                    Boolean.valueOf(pm.hasSystemFeature(StringDecoder.decode(-2540275587086389L)));
        }
        if (ParcelUtils.hasEmbeddedFeature.booleanValue()) {
            this.enabled = false;
        }
        // Message 6 runs later on the handler thread to register lifecycle tracking.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * Builds a status with code 17 whose text joins the API name and the error's string form,
     * carrying the error's resolution intent. The builder capacity is the two lengths plus 63 for
     * the fixed text.
     */
    public static Status createErrorStatus(TripleKey key, SourceRef error) {
        String apiName = (String) key.key.apiName;
        String errorStr = String.valueOf(error);
        StringBuilder sb = new StringBuilder(String.valueOf(apiName).length() + 63 + errorStr.length());
        StringHelpers.appendString(-2295063019255861L, sb, apiName);
        String msg = StringHelpers.appendStringAndBuild(-2295088789059637L, sb, errorStr);
        return new Status(17, msg, error.resolution, error);
    }

    public static ApiClientHub getInstance(Context context) {
        // Creation runs under lock, so concurrent first calls share one hub. The worker thread is
        // created once under WorkerThreads.lock and shared through that holder, and the hub keeps
        // the application context rather than the caller's.
        synchronized (ApiClientHub.lock) {
            if (ApiClientHub.instance == null) {
                HandlerThread thread;
                synchronized (WorkerThreads.lock) {
                    thread = WorkerThreads.thread;
                    if (thread == null) {
                        WorkerThreads.thread = new HandlerThread(StringDecoder.decode(-2559405371422773L), 9);
                        WorkerThreads.thread.start();
                        thread = WorkerThreads.thread;
                    }
                }
                ApiClientHub.instance = new ApiClientHub(context.getApplicationContext(),
                                                         thread.getLooper(),
                                                         PlayServicesUtil.INSTANCE);
            }
            return ApiClientHub.instance;
        }
    }

    public final boolean isVersionSupported() {
        // Returns false when disabled, or when a switch state exists and is off. Otherwise it is
        // true only if the stored value for key 203400000 is missing (-1) or 0.
        if (this.disabled) {
            return false;
        }
        SwitchState state = (SwitchState) SwitchHolder.getInstance().payload;
        if (state != null) {
            if (!state.enabled) {
                return false;
            }
        }
        int version = this.versionStore.versions.get(203400000, -1);
        return version == -1 || version == 0;
    }

    public final boolean tryStartResolution(SourceRef result, int clientId) {
        PlayServicesUtil client = this.availability;
        client.getClass();
        Context context = this.appContext;
        boolean instantApp = MiscUtils.isInstantApp3(context);
        boolean started = false;
        if (!instantApp) {
            int errorCode = result.errorCode;
            PendingIntent pendingIntent = result.resolution;
            // A zero error code or a missing resolution makes it ask availability for a resolution
            // intent instead; for example, errorCode 0 with a PendingIntent present still discards
            // that intent. It returns true only when a notification was shown, and instant apps
            // never get one.
            if (errorCode == 0 || pendingIntent == null) {
                pendingIntent = null;
                Intent intent = client.getResolutionIntent(errorCode, context, null);
                if (intent != null) {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
                }
            }
            if (pendingIntent != null) {
                // The notification wraps the resolution in a GoogleApiActivity intent tagged with
                // clientId.
                client.showErrorNotification(context, errorCode,
                        PendingIntent.getActivity(context, 0,
                                GoogleApiActivity.a(context, pendingIntent, clientId, true),
                                PendingIntentFlags.MUTABLE_FLAG | 0x8000000));
                started = true;
            }
        }
        return started;
    }

    public final ApiClientRecord getOrCreateClient(ApiRequest api) {
        TripleKey key = api.key;
        ConcurrentHashMap clientMap = this.clientMap;
        // A missing record is created and stored. connect is then called on every path, and a
        // record already connected has its key added to boundKeys for message 10.
        ApiClientRecord client = (ApiClientRecord) clientMap.get(key);
        if (client == null) {
            client = new ApiClientRecord(this, api);
            clientMap.put(key, client);
        }
        if (client.client.isConnected()) {
            this.boundKeys.add(key);
        }
        client.connect();
        return client;
    }

    public final void sendErrorNotification(SourceRef result, int clientId) {
        // If no notification could be shown, message 5 carries clientId in arg1 and the result in
        // obj, so the handler thread fails the matching client.
        if (this.tryStartResolution(result, clientId)) {
            return;
        }
        DispatchHandler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(5, clientId, 0, (Object) result));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        long fiveMinutes = 300000L;
        switch (msg.what) {
            // Message 1: obj true selects a 10 s delay and false selects 5 min. Pending idle
            // checks are cancelled and one message 12 per current key is rescheduled with the new
            // delay; for example, three keys and false give three checks five minutes out.
            case 1: {
                this.retryDelayMs = ((Boolean) msg.obj).booleanValue() ? 10000L : fiveMinutes;
                this.handler.removeMessages(12);
                Iterator iter = ((AbstractMap) this.clientMap).keySet().iterator();
                while (iter.hasNext()) {
                    TripleKey key = (TripleKey) iter.next();
                    DispatchHandler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), this.retryDelayMs);
                }
                break;
            }
            case 2: {
                msg.obj.getClass();
                throw new ClassCastException();
            }
            // Message 3 clears each record's pending task and reconnects it.
            case 3: {
                for (ApiClientRecord record : (Collection<ApiClientRecord>) this.clientMap.values()) {
                    SharedHelpers.checkLooper(record.hub.handler);
                    record.pendingTask = null;
                    record.connect();
                }
                break;
            }
            // A call is enqueued when its client is not yet connected, or when it is connected and
            // its requestToken equals tokenCounter. A connected client with any other token fails
            // the task with canceledStatus and is disconnected. For example, tokenCounter 0 and
            // requestToken 0 lead to enqueue, and a missing record is created first.
            case 4:
            case 8:
            case 13: {
                PendingCall pendingReq = (PendingCall) msg.obj;
                ApiClientRecord client1 = (ApiClientRecord) this.clientMap.get(pendingReq.request.key);
                if (client1 == null) {
                    client1 = this.getOrCreateClient(pendingReq.request);
                }
                if (client1.client.isConnected()) {
                    if (this.tokenCounter.get() == pendingReq.requestToken) {
                        client1.enqueue(pendingReq.task);
                    }
                    else {
                        pendingReq.task.setFailedResult(ApiClientHub.canceledStatus);
                        client1.disconnect();
                    }
                }
                else {
                    client1.enqueue(pendingReq.task);
                }
                break;
            }
            case 5: {
                // Message 5 finds the record by scanning clientMap for clientId. Error code 13
                // gets a status 17 built from the code's description and the error message, and
                // any other code uses createErrorStatus. An unknown clientId is only logged with
                // Log.wtf.
                int clientId = msg.arg1;
                SourceRef result = (SourceRef) msg.obj;
                Iterator iter = this.clientMap.values().iterator();
                ApiClientRecord client = null;
                while (iter.hasNext()) {
                    ApiClientRecord candidate = (ApiClientRecord) iter.next();
                    if (candidate.clientId == clientId) {
                        client = candidate;
                        break;
                    }
                }
                if (client != null) {
                    int errorCode = result.errorCode;
                    if (errorCode == 13) {
                        this.availability.getClass();
                        int versionCode = GmsUtils.VERSION_CODE;
                        String errorName = SourceRef.describeCode(errorCode);
                        String errorMessage = result.errorMessage;
                        StringBuilder sb = new StringBuilder(
                                String.valueOf(errorName).length() + 69 + String.valueOf(errorMessage).length());
                        StringHelpers.appendString(-2313475544053813L, sb, errorName);
                        String statusText = StringHelpers.appendStringAndBuild(-2314317357643829L, sb, errorMessage);
                        client.failWith(new Status(17, statusText, null, null));
                        break;
                    }
                    client.failWith(ApiClientHub.createErrorStatus(client.key, result));
                    break;
                }
                StringBuilder sb = new StringBuilder(76);
                StringHelpers.appendInt(-2314330242545717L, sb, clientId);
                StringBuilder logText = sb.append(StringDecoder.decode(-2314454796597301L));
                Exception e = new Exception();
                Log.wtf(StringDecoder.decode(-2314068249540661L), logText.toString(), e);
                break;
            }
            case 6: {
                // Message 6 registers the shared tracker with the Application once and adds a
                // listener for this hub. On the tracker's first check, foregroundFlag is set only
                // if the process importance exceeds 100; if the flag is false afterwards,
                // retryDelayMs becomes 5 min. A context that is not an Application skips all of
                // this.
                if (!(this.appContext.getApplicationContext() instanceof Application)) {
                    break;
                }
                Application app = (Application) this.appContext.getApplicationContext();
                ActivityTracker tracker = ActivityTracker.INSTANCE;
                synchronized (tracker) {
                    if (!tracker.registered) {
                        app.registerActivityLifecycleCallbacks(tracker);
                        app.registerComponentCallbacks(tracker);
                        tracker.registered = true;
                    }
                }
                AppStateListener foreground = new AppStateListener(this);
                synchronized (tracker) {
                    tracker.listeners.add(foreground);
                }
                if (!tracker.checkedFlag.get()) {
                    ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(procInfo);
                    if (!tracker.checkedFlag.getAndSet(true) && procInfo.importance > 100) {
                        tracker.foregroundFlag.set(true);
                    }
                }
                if (tracker.foregroundFlag.get()) {
                    break;
                }
                this.retryDelayMs = 300000L;
                break;
            }
            case 7: {
                this.getOrCreateClient((ApiRequest) msg.obj);
                break;
            }
            case 9: {
                // Message 9 reconnects the keyed client only while a connect is still pending.
                if (!this.clientMap.containsKey(msg.obj)) {
                    break;
                }
                ApiClientRecord client2 = (ApiClientRecord) this.clientMap.get(msg.obj);
                SharedHelpers.checkLooper(client2.hub.handler);
                if (client2.connectPending) {
                    client2.connect();
                }
                break;
            }
            case 10: {
                // Message 10 removes and disconnects every client in boundKeys, then clears the
                // set. Keys already gone from clientMap are skipped.
                Iterator iter = this.boundKeys.iterator();
                while (iter.hasNext()) {
                    TripleKey key = (TripleKey) iter.next();
                    ApiClientRecord client3 = (ApiClientRecord) this.clientMap.remove(key);
                    if (client3 != null) {
                        client3.disconnect();
                    }
                }
                this.boundKeys.clear();
                break;
            }
            case 11: {
                // Message 11: if a connect is still pending, the flag is cleared and the key's
                // queued 9 and 11 messages are removed. The client then fails with status 21 when
                // availability reports 18, or status 22 otherwise, and is disconnected.
                if (!this.clientMap.containsKey(msg.obj)) {
                    break;
                }
                ApiClientRecord client4 = (ApiClientRecord) this.clientMap.get(msg.obj);
                ApiClientHub hub = client4.hub;
                SharedHelpers.checkLooper(hub.handler);
                Status status;
                if (client4.connectPending) {
                    if (client4.connectPending) {
                        ApiClientHub hub2 = client4.hub;
                        hub2.handler.removeMessages(11, client4.key);
                        hub2.handler.removeMessages(9, client4.key);
                        client4.connectPending = false;
                    }
                    if (hub.availability.isGooglePlayServicesAvailable(PlayServicesUtil.gmsVersionCode,
                                                           hub.appContext) == 18) {
                        status = new Status(21, StringDecoder.decode(-2344837395249205L), null, null);
                    }
                    else {
                        status = new Status(22, StringDecoder.decode(-2343119408330805L), null, null);
                    }
                    client4.failWith(status);
                    String disconnectMsg = StringDecoder.decode(-2343505955387445L);
                    ApiClient subclient = client4.client;
                    subclient.disconnect(disconnectMsg);
                }
                break;
            }
            case 12: {
                // Message 12 idles a client out. A ready client with no queued requests and no
                // registered callbacks is disconnected, and one with callbacks only restarts its
                // idle timeout. An unready client or one with queued requests is left alone.
                if (!this.clientMap.containsKey(msg.obj)) {
                    break;
                }
                ApiClientRecord client5 = (ApiClientRecord) this.clientMap.get(msg.obj);
                SharedHelpers.checkLooper(client5.hub.handler);
                ApiClient subclient2 = client5.client;
                if (subclient2.isReady() && client5.queuedRequests.size() == 0) {
                    CallbackRegistry registry = client5.callbacks;
                    if (registry.enumToKey.isEmpty() && registry.keyToEnum.isEmpty()) {
                        String disconnectMsg = StringDecoder.decode(-2343716408784949L);
                        subclient2.disconnect(disconnectMsg);
                        break;
                    }
                    client5.resetIdleTimeout();
                }
                break;
            }
            case 14: {
                msg.obj.getClass();
                throw new ClassCastException();
            }
            case 15: {
                // Message 15 acts only if the record still holds this check and no connect is
                // pending. A ready client dispatches its pending work, and any other client
                // connects.
                FeatureCheck check = (FeatureCheck) msg.obj;
                if (this.clientMap.containsKey(check.key)) {
                    ApiClientRecord client6 = (ApiClientRecord) this.clientMap.get(check.key);
                    if (client6.pendingChecks.contains(check)) {
                        if (!client6.connectPending) {
                            if (client6.client.isReady()) {
                                client6.dispatchPending();
                            }
                            else {
                                client6.connect();
                            }
                        }
                    }
                }
                break;
            }
            case 16: {
                FeatureCheck check = (FeatureCheck) msg.obj;
                if (!this.clientMap.containsKey(check.key)) {
                    break;
                }
                ApiClientRecord client7 = (ApiClientRecord) this.clientMap.get(check.key);
                // Message 16 acts only if the check was still pending. Removing it and cancelling
                // its queued 15 and 16 messages means any later copy finds nothing to do.
                if (client7.pendingChecks.remove(check)) {
                    ApiClientHub hub3 = client7.hub;
                    hub3.handler.removeMessages(15, check);
                    hub3.handler.removeMessages(16, check);
                    NamedSequence feature = check.feature;
                    LinkedList tasks = client7.operations;
                    // Collect every queued operation that requires the missing feature.
                    ArrayList matches = new ArrayList<>(tasks.size());
                    for (RemoteApiTask operation : (LinkedList<RemoteApiTask>) tasks) {
                        if (operation != null) {
                            NamedSequence[] required = operation.getFeatures(client7.client);
                            if (required != null) {
                                int length = required.length;
                                for (int index = 0; index < length; index++) {
                                    if (MiscUtils.objectsEqual(required[index], feature)) {
                                        if (index >= 0) {
                                            matches.add(operation);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Removal happens in a second pass, because removing from operations while
                    // iterating over it would throw ConcurrentModificationException. Each matched
                    // operation fails with UnsupportedFeatureException for the feature.
                    int matchesSize = matches.size();
                    for (int index = 0; index < matchesSize; index++) {
                        RemoteApiTask operation = (RemoteApiTask) matches.get(index);
                        tasks.remove(operation);
                        operation.setFailure(new UnsupportedFeatureException(feature));
                    }
                }
                break;
            }
            case 17: {
                // Message 17 sends the open batch only if its version is positive or
                // isVersionSupported holds, and clears the batch either way.
                IntListParcel pendingRequest = this.pendingRequest;
                if (pendingRequest == null) {
                    break;
                }
                if (pendingRequest.version > 0 || this.isVersionSupported()) {
                    if (this.taskRunner == null) {
                        BackoffSettings backoff = BackoffSettings.INSTANCE;
                        Object notification = RequestClient.DEFAULT_STORE;
                        AdHolder2 versionStore = RequestClient.DEFAULT_STORE;
                        ClockConfig config = ClockConfig.INSTANCE;
                        Context context = this.appContext;
                        this.taskRunner = new RequestClient(context, versionStore, backoff, config);
                    }
                    ApiRequest runner = this.taskRunner;
                    runner.getClass();
                    // The node holds the default method as its only filter, ends with hasChildren
                    // false and depth 0, wraps the batch as its parent, and is posted with code 2.
                    TokenNode builder = new TokenNode();
                    builder.hasChildren = true;
                    builder.depth = 0;
                    builder.children = new NamedSequence[] { ProviderConstants.defaultMethod };
                    builder.hasChildren = false;
                    builder.parent = new BoundaryListenerAdapter(pendingRequest, 8);
                    StringDecoder.decode(-2290716512352309L);
                    NamedSequence[] methodFilters = builder.children;
                    boolean removeMethodFilters = builder.hasChildren;
                    int depth = builder.depth;
                    runner.post(2, new TokenNode(builder, methodFilters, removeMethodFilters, depth));
                }
                this.pendingRequest = null;
                break;
            }
            case 18: {
                PendingUpdate data = (PendingUpdate) msg.obj;
                // Message 18 with zero delay sends a one-item batch at once and leaves
                // pendingRequest untouched.
                if (data.delayMs == 0L) {
                    IntListParcel parcel = new IntListParcel(data.version,
                                                             Arrays.asList(new ResultItem[] { data.item }));
                    if (this.taskRunner == null) {
                        BackoffSettings backoff1 = BackoffSettings.INSTANCE;
                        Object notification1 = RequestClient.DEFAULT_STORE;
                        AdHolder2 versionStore1 = RequestClient.DEFAULT_STORE;
                        ClockConfig config1 = ClockConfig.INSTANCE;
                        Context context = this.appContext;
                        this.taskRunner = new RequestClient(context, versionStore1, backoff1, config1);
                    }
                    ApiRequest runner1 = this.taskRunner;
                    runner1.getClass();
                    TokenNode builder1 = new TokenNode();
                    builder1.hasChildren = true;
                    builder1.depth = 0;
                    builder1.children = new NamedSequence[] { ProviderConstants.defaultMethod };
                    builder1.hasChildren = false;
                    builder1.parent = new BoundaryListenerAdapter(parcel, 8);
                    StringDecoder.decode(-2290716512352309L);
                    NamedSequence[] methodFilters1 = builder1.children;
                    boolean removeMethodFilters1 = builder1.hasChildren;
                    int depth1 = builder1.depth;
                    runner1.post(2, new TokenNode(builder1, methodFilters1, removeMethodFilters1, depth1));
                    break;
                }

                // Otherwise the item joins the open batch if the versions match and the batch
                // holds fewer than maxItems items. If not, the scheduled send is cancelled and the
                // old batch is sent now, with the same checks as message 17.
                IntListParcel current = this.pendingRequest;
                if (current != null) {
                    List listItems = current.items;
                    if ((current.version == data.version) && (listItems == null || listItems.size() < data.maxItems)) {
                        IntListParcel target = this.pendingRequest;
                        ResultItem item = data.item;
                        if (target.items == null) {
                            target.items = new ArrayList<>();
                        }
                        target.items.add(item);
                    }
                    else {
                        this.handler.removeMessages(17);
                        IntListParcel pendingRequest2 = this.pendingRequest;
                        if (pendingRequest2 != null) {
                            if (pendingRequest2.version > 0 || this.isVersionSupported()) {
                                if (this.taskRunner == null) {
                                    BackoffSettings backoff2 = BackoffSettings.INSTANCE;
                                    Object schedule = RequestClient.DEFAULT_STORE;
                                    AdHolder2 versionStore2 = RequestClient.DEFAULT_STORE;
                                    ClockConfig config2 = ClockConfig.INSTANCE;
                                    Context context2 = this.appContext;
                                    this.taskRunner = new RequestClient(context2, versionStore2, backoff2, config2);
                                }
                                ApiRequest runner2 = this.taskRunner;
                                runner2.getClass();
                                TokenNode builder2 = new TokenNode();
                                builder2.hasChildren = true;
                                builder2.depth = 0;
                                builder2.children = new NamedSequence[] { ProviderConstants.defaultMethod };
                                builder2.hasChildren = false;
                                builder2.parent = new BoundaryListenerAdapter(pendingRequest2, 8);
                                StringDecoder.decode(-2290716512352309L);
                                NamedSequence[] methodFilters2 = builder2.children;
                                boolean removeMethodFilters2 = builder2.hasChildren;
                                int depth2 = builder2.depth;
                                runner2.post(2, new TokenNode(builder2, methodFilters2, removeMethodFilters2, depth2));
                            }
                            this.pendingRequest = null;
                        }
                    }
                }

                // A new batch starts when none is open or the old one was just sent, and its send
                // is scheduled after delayMs; appending does not reschedule. For example, with
                // maxItems 3 and an open version-1 batch of 3 items, a fourth version-1 item sends
                // those 3 and opens a new batch holding itself.
                if (this.pendingRequest == null) {
                    List items = new ArrayList<>();
                    items.add(data.item);
                    this.pendingRequest = new IntListParcel(data.version, items);
                    DispatchHandler handler1 = this.handler;
                    handler1.sendMessageDelayed(handler1.obtainMessage(17), data.delayMs);
                }
                break;
            }
            case 19: {
                // Message 19 re-enables the version check by clearing disabled.
                this.disabled = false;
                break;
            }
            // Returning false lets the Handler's own handleMessage run for unknown codes.
            default: {
                StringDecoder.decode(-2314141263984693L);
                StringDecoder.decode(-2294990004811829L);
                return false;
            }
        }
        return true;
    }
}
