/*
 * Runnable that dispatches on an integer type code fixed at construction. Each case casts the
 * shared target object to the type it expects and runs one job on it. The jobs include
 * connection-pool cleanup, constraint-checked worker startup, table invalidation refresh, remote
 * service transactions, a blocking response-queue loop, one-time module initialization and
 * reflective method lookup, plus many one-line delegations. Private helpers hold the longer jobs
 * and read the same target field. type and target must agree, or the cast fails when run; codes
 * outside 0 to 28 fall to the default, which removes target from the global task registry.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;

public final class TaskRunner3 implements Runnable {
    /**
     * Selects the branch of run; each branch casts target to its own expected type.
     */
    public final int type;
    public final Object target;

    public TaskRunner3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Under the Key2 monitor, sends five transactions in a fixed order: the payload bytes (code
     * 5), a zero int (6), the event code (7), a null int array (4), then an empty parcel (3).
     * Nothing is sent when the connection is not marked connected.
     */
    private final void sendBytes() {
        Key2 key = (Key2) target;
        synchronized (key) {
            try {
                RemoteConnection connection = (RemoteConnection) key.connection;
                if (connection.connected) {
                    RemoteServiceProxy proxy = connection.service;
                    byte[] bytes = (byte[]) key.payload;
                    Parcel p = proxy.obtainData();
                    p.writeByteArray(bytes);
                    proxy.transact(p, 5);

                    // The service proxy is read again from key.connection before each later
                    // transaction.
                    proxy = ((RemoteConnection) key.connection).service;
                    int limit = 0;
                    p = proxy.obtainData();
                    p.writeInt(limit);

                    proxy.transact(p, 6);

                    proxy = ((RemoteConnection) key.connection).service;
                    limit = key.eventCode;
                    p = proxy.obtainData();
                    p.writeInt(limit);

                    proxy.transact(p, 7);

                    proxy = ((RemoteConnection) key.connection).service;
                    int[] nadData = null;
                    p = proxy.obtainData();
                    p.writeIntArray(nadData);

                    proxy.transact(p, 4);

                    proxy = ((RemoteConnection) key.connection).service;
                    p = proxy.obtainData();
                    proxy.transact(p, 3);
                }
            } catch (Exception e1) {
                StringDecoder.decode(-1803040155760693L);
                Logger2.logDebugMarker();
            }
        }
    }

    /**
     * Used with type 14; owner is not stored, and only codecList becomes the target.
     */
    public TaskRunner3(TaskOwner owner, CodecListWrapper codecList) {
        this(codecList, 14);
    }

    /**
     * Consumer loop for type 24. It blocks on the response queue and skips responses whose inner
     * text is empty. Otherwise it reads the ads under the response's lock, merges them with the
     * queue's current ads and applies the result. The loop ends only when take is interrupted.
     */
    private void processQueue() {
        AdResponseQueue responseQueue = (AdResponseQueue) target;
        while (true) {
            try {
                PendingResponse response = (PendingResponse) ((ArrayBlockingQueue) responseQueue.queue).take();
                ResponseData responseData = response.getData();
                if (TextUtils.isEmpty(responseData.inner)) {
                    continue;
                }
                LinkedHashMap adsResult;
                LinkedHashMap curAds = responseQueue.currentAds;
                // Only the activity monitor check and the read of response.ads happen under the
                // response lock; curAds was read before it, and the merge and apply run outside
                // it.
                synchronized (response.lock) {
                    AppGlobals globals = AppGlobals.INSTANCE;
                    globals.activityMonitor.check();
                    adsResult = response.ads;
                }
                responseQueue.apply(responseQueue.merge(curAds, adsResult), responseData);
            } catch (InterruptedException e) {
                StringDecoder.decode(-342137094797365L);
                break;
            }
        }
        Logger2.logWarnMarker();
    }

    /**
     * Single-flight guard for type 16. running is tested and set under lock, so a call made while
     * a fetch is in progress returns at once. Exceptions from the fetch are logged rather than
     * rethrown, so the flag is still cleared afterwards.
     */
    private void runGuarded() {
        synchronized (((SignalManager2) target).lock) {
            if (((SignalManager2) target).running) {
                return;
            }
            ((SignalManager2) target).running = true;
        }
        try {
            SignalManager2.fetchAndApply((SignalManager2) target);
        } catch (Exception e1) {
            ((SignalManager2) target).logger.logFailure(2023, (long) -1, e1);
        }
        synchronized (((SignalManager2) target).lock) {
            ((SignalManager2) target).running = false;
        }
    }

    /**
     * Collects each int from the first column of the raw query into a set and closes the cursor
     * even if iteration throws. The cleanup statement runs only when at least one id was read.
     * Case 4 calls this inside a transaction when write-ahead logging is on.
     */
    public HashSet queryIds() {
        HashSet hashSet = new HashSet();
        TableInvalidationTracker tracker = (TableInvalidationTracker) target;
        String str1 = StringDecoder.decode(-4307083398740021L);
        Cursor query = tracker.database.query(new RawSqlQuery(str1));
        try {
            while (query.moveToNext()) {
                hashSet.add(Integer.valueOf(query.getInt(0)));
            }
        } finally {
            query.close();
        }
        if (!hashSet.isEmpty()) {
            TableInvalidationTracker tracker2 = (TableInvalidationTracker) target;
            tracker2.cleanupStatement.executeUpdateDelete();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        // Cases that break and cases that return both end run; no code follows the switch.
        switch (type) {
            case 0:
                // Only an IllegalStateException whose message equals one fixed string is
                // swallowed; any other one is rethrown.
                try {
                    androidx.activity.ComponentActivity.access$001((FullScreenWebViewDisplay) target);
                    return;
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            StringDecoder.decode(-2647417841252405L))) {
                        throw e;
                    }
                    return;
                }
            case 1: {
                // Evicts idle connections and waits until the next cleanup is due.
                ConnectionPool pool = (ConnectionPool) this.target;
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    boolean evict = false;
                    RealConnection longestIdleConnection = null;
                    // Under the pool monitor, each connection is first pruned and counted.
                    // Connections with allocations count as in use; the rest count as idle, and
                    // the one idle longest is remembered.
                    synchronized (pool) {
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        int idleConnectionCount = 0;
                        int inUseConnectionCount = 0;
                        for (RealConnection connection : pool.connections) {
                            long allocationCount = pool.pruneAndGetAllocationCount(connection, nanoTime);
                            if (allocationCount > 0) {
                                inUseConnectionCount++;
                            } else {
                                idleConnectionCount++;
                                long idleDurationNs = nanoTime - connection.idleAtNanos;
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleConnection = connection;
                                    longestIdleDurationNs = idleDurationNs;
                                }
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs;
                        // Example with keepAlive 300 s and maxIdle 5. A single connection idle for
                        // 300 s, or a sixth idle connection, gets evicted. A longest idle time of
                        // 100 s leaves a wait of 200 s. With only in-use connections, the wait
                        // stays at the full 300 s. With no connections at all, cleanupRunning is
                        // cleared and -1 ends the loop.
                        if (longestIdleDurationNs >= waitNanos || idleConnectionCount > pool.maxIdleConnections) {
                            pool.connections.remove(longestIdleConnection);
                            evict = true;
                        } else if (idleConnectionCount > 0) {
                            waitNanos -= longestIdleDurationNs;
                        } else if (inUseConnectionCount <= 0) {
                            pool.cleanupRunning = false;
                            waitNanos = -1;
                        }
                    }
                    // The socket is closed outside the pool lock, and a wait of 0 loops again at
                    // once to check for more evictions.
                    if (evict) {
                        SocketUtil.closeQuietly(longestIdleConnection.socket);
                        waitNanos = 0;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes milliseconds plus leftover nanos; for example,
                        // 2,500,000 ns splits into 2 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000;
                        int remainingNanos = (int) (waitNanos - (1000000 * waitMillis));
                        // Waiting on the pool's monitor releases it, and a notify on the pool ends
                        // the wait before the timeout.
                        synchronized (this.target) {
                            try {
                                ((ConnectionPool) this.target).wait(waitMillis, remainingNanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            }
            case 2: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                // The delegate class name comes from input data. Failure results are set when it
                // is empty, when the factory returns no worker, or when no WorkSpec exists for
                // this worker's id.
                String delegateClassName = worker.getInputData().b(
                        StringDecoder.decode(-3245711080552501L));
                if (TextUtils.isEmpty(delegateClassName)) {
                    AdLogger logger = AdLogger.getInstance();
                    int tag = ConstraintTrackingWorker.k;
                    StringDecoder.decode(-3245470562383925L);
                    logger.error();
                    worker.i.set(new FailureResult());
                } else {
                    worker.j = worker.getWorkerFactory().createWorker(worker.getApplicationContext(),
                            delegateClassName, worker.f);
                    if (worker.j != null) {
                        WorkSpec w = WorkConfig.getInstance(worker.getApplicationContext())
                                .workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                        if (w == null) {
                            worker.i.set(new FailureResult());
                        } else {
                            Callbacks contextWorkConstraintsTracker = new Callbacks(
                                    worker.getApplicationContext(),
                                    worker.getTaskExecutor(), worker);
                            contextWorkConstraintsTracker.replace(
                                    Collections.singletonList(w));
                            // Unmet constraints set a retry result instead of starting the
                            // delegate.
                            if (!contextWorkConstraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
                                AdLogger logger = AdLogger.getInstance();
                                int tag = ConstraintTrackingWorker.k;
                                String.format(StringDecoder.decode(-3244542849447989L), delegateClassName);
                                logger.debug();
                                worker.i.set(new RetryResult());
                            } else {
                                AdLogger logger = AdLogger.getInstance();
                                int tag = ConstraintTrackingWorker.k;
                                String.format(StringDecoder.decode(-3244044633241653L), delegateClassName);
                                logger.debug();
                                try {
                                    // The delegate's future is handed to a DispatchTask that runs
                                    // on the background executor once the future completes.
                                    ListenableFuture future = worker.j.startWork();
                                    future.addListener(new DispatchTask(worker, future, 2, false),
                                            worker.getBackgroundExecutor());
                                } catch (Throwable throwable) {
                                    Throwable[] throwables = {throwable};
                                    AdLogger instance = AdLogger.getInstance();
                                    int errorTag = ConstraintTrackingWorker.k;
                                    String.format(StringDecoder.decode(-3243632316381237L), delegateClassName);
                                    instance.debug(throwables);
                                    // If startWork throws, worker.h is read under worker.g: true
                                    // sets a retry result and false sets a failure result.
                                    synchronized (worker.g) {
                                        if (worker.h) {
                                            AdLogger logger4 = AdLogger.getInstance();
                                            StringDecoder.decode(-3244396820559925L);
                                            logger4.debug();
                                            worker.i.set(new RetryResult());
                                        } else {
                                            worker.i.set(new FailureResult());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        AdLogger logger = AdLogger.getInstance();
                        int tag = ConstraintTrackingWorker.k;
                        StringDecoder.decode(-3243932964091957L);
                        logger.debug();
                        worker.i.set(new FailureResult());
                    }
                }
                return;
            }
            case 3:
                // The coroutine job is cancelled only when the future was already cancelled;
                // otherwise nothing happens.
                if (((CoroutineWorker) target).getFuture$work_runtime_ktx_release().isCancelled()) {
                    ((BooleanResultBase) ((CoroutineWorker) target).getJob$work_runtime_ktx_release()).cancel(null);
                    return;
                }
                return;
            case 4: {
                TableInvalidationTracker tracker = (TableInvalidationTracker) target;
                // The database's close read lock is released in finally on every path, including
                // the early returns below.
                Lock readLock = tracker.database.closeLock.readLock();
                Set ids = null;
                try {
                    readLock.lock();
                    // The refresh is skipped when initialization fails, when no refresh is
                    // pending, or when the writable database is already in a transaction. The
                    // compareAndSet also clears the pending flag, so concurrent runs refresh only
                    // once.
                    if (!tracker.ensureInitialization()) {
                        return;
                    }
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    if (((SqliteDatabaseAdapter) tracker.database.openHelper.getWritableDatabase()).database.inTransaction()) {
                        return;
                    }
                    RoomDatabase roomDatabase = tracker.database;
                    // With write-ahead logging on, the query and cleanup run inside their own
                    // transaction, which ends in finally even on failure.
                    if (!roomDatabase.writeAheadLoggingEnabled) {
                        ids = queryIds();
                    } else {
                        SqliteDatabaseAdapter sqLiteDatabaseAdapter = (SqliteDatabaseAdapter) roomDatabase.openHelper.getWritableDatabase();
                        sqLiteDatabaseAdapter.beginTransaction();
                        try {
                            ids = queryIds();
                            sqLiteDatabaseAdapter.setTransactionSuccessful();
                        } finally {
                            sqLiteDatabaseAdapter.endTransaction();
                        }
                    }
                } catch (IllegalStateException | SQLiteException e2) {
                    // Database errors are swallowed. ids stays null, so no observer step follows.
                    StringDecoder.decode(-4308492148013109L);
                    StringDecoder.decode(-4308513622849589L);
                } finally {
                    readLock.unlock();
                }
                // Observers are visited only when at least one invalidated id was read.
                if (ids != null && !ids.isEmpty()) {
                    synchronized (tracker.observerMap) {
                        EntryIterator2 it = (EntryIterator2) tracker.observerMap.iterator();
                        if (it.hasNext()) {
                            Map.Entry next = (Map.Entry) it.next();
                            ObserverWrapper wrapper = (ObserverWrapper) next.getValue();
                            wrapper.getClass();
                            throw null;
                        }
                        return;
                    }
                }
                return;
            }
            case 5:
                flushPending();
                break;
            case 6:
                ((BannerAdView) target).buildAndSend(null);
                return;
            case 7:
                ((BannerAdapter) target).buildAndSend(null);
                break;
            case 8:
                ((CompletionHandler) target).onResult(null);
                break;
            case 9: {
                AdHolder2 adHolder2 = ((HolderContainer) target).holder;
                adHolder2.getClass();
                // Queues a new AdHolderTask with the task queue as its listener. executeNext runs
                // only when no task is active, so an active task is not interrupted.
                AdHolderTask task = new AdHolderTask(adHolder2);
                SignalsManager taskQueue = (SignalsManager) adHolder2.taskQueue;
                task.listener = taskQueue;
                ArrayDeque queue = (ArrayDeque) taskQueue.primaryValue;
                queue.add(task);
                StringCallbackTask activeTask = (StringCallbackTask) taskQueue.reference;
                if (activeTask == null) {
                    taskQueue.executeNext();
                }
                break;
            }
            case 10: {
                Worker worker2 = (Worker) target;
                try {
                    // Either branch completes worker2.f, with the result or the thrown exception,
                    // so callers of that future are never left waiting on doWork.
                    WorkResult result = worker2.doWork();
                    worker2.f.set(result);
                    return;
                } catch (Throwable th3) {
                    worker2.f.setException(th3);
                    return;
                }
            }
            case 11:
                ((CallbackDispatcher) target).dispatch();
                return;
            case 12: {
                ResponseHolder callbackHandler = (ResponseHolder) target;
                GmsClient callback = ((ServiceHost) callbackHandler.payload).host;
                // The token is the callback's runtime class name followed by a fixed suffix.
                callback.setConnectionToken(callback.getClass().getName().concat(StringDecoder.decode(-2345825237727285L)));
                return;
            }
            case 13:
                ((ConnectionStub) target).listener.dispatch(new SourceRef(4));
                return;
            case 14:
                throw null;
            case 15: {
                Thread.currentThread();
                DeferredAction action = (DeferredAction) target;
                action.getClass();
                action.execute();
                break;
            }
            case 16:
                runGuarded();
                break;
            case 17:
                initOnce();
                return;
            case 18: {
                ViewTracker2 viewLoadingChecker = (ViewTracker2) target;
                viewLoadingChecker.check();
                return;
            }
            case 19: {
                ReflectiveMethodLookup lookup = (ReflectiveMethodLookup) target;
                try {
                    MethodRegistry methodRegistry = lookup.host;
                    ClassLoader classLoader = methodRegistry.classLoader;
                    byte[] key = methodRegistry.key;
                    String encodedClassName = lookup.methodName;
                    methodRegistry.decoder.getClass();
                    // Both the class name and the method name are decrypted with the registry key
                    // and turned into strings with a fixed charset. The method is then resolved
                    // with lookup.parameters. Any of the listed exceptions leaves lookup.method
                    // unset.
                    byte[] classNameBytes = SecurityHelper.decrypt(encodedClassName, key);
                    String charsetName = StringDecoder.decode(-315035851159605L);
                    Class loadClass = classLoader.loadClass(new String(classNameBytes, charsetName));
                    if (loadClass != null) {
                        MethodRegistry methodRegistry2 = lookup.host;
                        byte[] key2 = methodRegistry2.key;
                        String encodedMethodName = lookup.fallbackMethodName;
                        methodRegistry2.decoder.getClass();
                        byte[] methodNameBytes = SecurityHelper.decrypt(encodedMethodName, key2);
                        String charsetName2 = StringDecoder.decode(-315035851159605L);
                        lookup.method = loadClass.getMethod(new String(methodNameBytes, charsetName2), lookup.parameters);
                    }
                } catch (ReportingException | UnsupportedEncodingException | ClassNotFoundException
                        | NoSuchMethodException | NullPointerException e3) {
                } finally {
                    // The latch is counted down in finally, so waiters are released whether or not
                    // the lookup succeeded.
                    lookup.ready.countDown();
                }
                return;
            }
            case 20: {
                StateHolder stateHolder = (StateHolder) target;
                stateHolder.setState(3);
                return;
            }
            case 21:
                stopListeners();
                break;
            case 22: {
                AdLoaderBuilder builder = (AdLoaderBuilder) target;
                AdLoaderBuilder.destroy(builder);
                return;
            }
            case 23:
                sendBytes();
                break;
            case 24:
                processQueue();
                return;
            case 25: {
                ServiceBinder webViewAd = (ServiceBinder) target;
                Context context = webViewAd.context;
                // Binds only when no serviceInfo is held yet, a context exists and a supported
                // package is found.
                if (webViewAd.serviceInfo == null && context != null) {
                    String networkType = ServiceSession.findSupportedPackage(context);
                    if (networkType != null) {
                        ServiceSession.bindService(context, networkType, webViewAd);
                    }
                }
                return;
            }
            case 26:
                ((QueryInfoGenerator) target).startSignalRequest();
                break;
            case 27: {
                RemoteDataFetcher fetcher = (RemoteDataFetcher) target;
                if (fetcher.client != null) {
                    // flushPendingCommands sends queued binder commands now, so the disconnect is
                    // not left waiting in this thread's queue.
                    fetcher.client.disconnect();
                    Binder.flushPendingCommands();
                }
                return;
            }
            case 28:
                ((ViewUpdater) target).update();
                break;
            default:
                // Any code outside 0 to 28 lands here.
                AppGlobals.INSTANCE.taskRegistry.tasks.remove((RegisteredTask) target);
                return;
        }
    }

    /**
     * Under the group's lock, only a group that is both active and started is deactivated and has
     * every listener told false. A listener that throws is logged, and the remaining listeners are
     * still notified. Otherwise only a debug line is logged.
     */
    private void stopListeners() {
        synchronized (((ListenerGroup) target).lock) {
            ListenerGroup group = (ListenerGroup) target;
            if (group.active && group.started) {
                group.active = false;
                Logger2.logDebug(StringDecoder.decode(-310496070727733L));
                for (StateListener listener : ((ListenerGroup) target).listeners) {
                    try {
                        listener.onActiveChanged(false);
                    } catch (Exception e1) {
                        StringDecoder.decode(-310135293474869L);
                        Logger2.logErrorMarker();
                    }
                }
            } else {
                Logger2.logDebug(StringDecoder.decode(-310581970073653L));
            }
        }
    }

    /**
     * Swaps pendingData for NOT_SET under dataLock, then calls setValue with the taken value after
     * the lock is released.
     */
    private void flushPending() {
        Object obj;
        synchronized (((PendingValueHolder) target).dataLock) {
            obj = ((PendingValueHolder) target).pendingData;
            ((PendingValueHolder) target).pendingData = PendingValueHolder.NOT_SET;
        }
        ((PendingValueHolder) target).setValue(obj);
    }

    /**
     * Double-checked one-time init: enabled is tested without a lock, then again under
     * readyCondition. It ends true only when MODULE_FLAG reads true and ModuleLoader.create
     * succeeds; otherwise it ends false.
     */
    private void initOnce() {
        if (((ModuleInitializer) target).enabled != null) {
            return;
        }
        synchronized (ModuleInitializer.readyCondition) {
            if (((ModuleInitializer) target).enabled == null) {
                boolean enabled = false;
                boolean flagEnabled = false;
                try {
                    // An IllegalStateException while reading the flag counts as disabled.
                    flagEnabled = (Boolean) AppConfig.MODULE_FLAG.get();
                } catch (IllegalStateException e1) {
                }
                if (flagEnabled) {
                    try {
                        ModuleInitializer.module = ModuleLoader.create(((ModuleInitializer) target).owner.context, ModuleLoader.mediationBridge,
                                StringDecoder.decode(-123338575837237L));
                        enabled = flagEnabled;
                    } catch (Throwable th) {
                    }
                } else {
                    enabled = flagEnabled;
                }
                ((ModuleInitializer) target).enabled = enabled;
                // readyCondition is opened only after enabled has been assigned.
                ModuleInitializer.readyCondition.open();
            }
        }
    }
}
