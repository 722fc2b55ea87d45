/*
 * Runs one of seventeen small jobs, picked by the type given at construction. Each job casts
 * target to the class it needs, so a mismatched target fails with ClassCastException at run time.
 * Types 0, 1, 2 and 4 report error code 1 or an empty list to an optional remote callback and log
 * a RemoteException. The other types queue background work, unbind a service connection, expire a
 * scheduled future, start a polling thread behind flags, drop stale preferences, handle a player
 * message, post a state event, or step counters down.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchTask5 implements Runnable
{
    /**
     * Chooses the branch of run; any value outside 0 to 15 falls to the counter branch at the end.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so it must match type or run throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Selects type 8 with no target; until one is assigned, run returns without doing anything.
     */
    public DispatchTask5()
    {
        this.type = 8;
    }

    public DispatchTask5(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    /**
     * Counts one flush down under the countdown's lock, and does nothing once the countdown is
     * shut down. From 1 the count reaches 0 and clearState runs. From 0 it goes to -1, and an
     * IllegalStateException is stored in internalError instead of being thrown.
     */
    private final void releaseCountdown()
    {
        AsyncCallback countdown = (AsyncCallback)this.target;
        Object lock = countdown.lock;
        synchronized (lock)
        {
            if (!countdown.shutdown)
            {
                long remaining = countdown.pendingFlushCount - 1L;
                countdown.pendingFlushCount = remaining;
                if (remaining <= 0L) {
                    if (remaining < 0L)
                    {
                        IllegalStateException failure = new IllegalStateException();
                        // Taking lock again is allowed because Java monitors are reentrant.
                        synchronized (countdown.lock)
                        {
                            countdown.internalError = failure;
                        }
                    }
                    else {
                        countdown.clearState();
                    }
                }
            }
        }
    }

    @Override
    public final void run()
    {
        switch (this.type)
        {
            case 0:
            {
                // A null callback means no one listens, and the branch ends without a report.
                IAdCallback callback = ((EmptyAdCallback)this.target).wrapper.adSize;
                if (callback != null) {
                    try {
                        // keeps the RemoteException handler valid when the call declares no checked exceptions
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.onErrorCode(1);
                    } catch (RemoteException e) {
                        StringDecoder.decode(-1790902578182197L);
                        // A RemoteException is only logged; run still returns normally.
                        Logger2.logFailure();
                    }
                }
                return;
            }
            case 1:
            {
                // Same report as type 0, taken from the manager's delegate instead of the wrapper.
                IAdCallback delegate = ((EmptyAdManager)this.target).delegate;
                if (delegate != null)
                {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        delegate.onErrorCode(1);
                    } catch (RemoteException e) {
                        StringDecoder.decode(-1789150231525429L);
                        Logger2.logFailure();
                    }
                }
                return;
            }
            case 2:
            {
                ListCallback controller = ((EmptyAdController)this.target).controller;
                if (controller != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Reports an empty list to the controller rather than null.
                        controller.onItems(Collections.emptyList());
                    } catch (RemoteException e) {
                        StringDecoder.decode(-1788372842444853L);
                        Logger2.logFailure();
                    }
                }
                return;
            }
            case 3:
            {
                ChannelInfo channel = ((ViewHierarchyScanner)this.target).elementCache;
                // getClass throws NullPointerException here if elementCache is null, before any
                // task is built.
                channel.getClass();
                QueuedTask task = new BackgroundTask3(channel);
                WorkStore store = (WorkStore) channel.owner;
                task.owner = store;
                ArrayDeque queue = (ArrayDeque) store.second;
                queue.add(task);
                // store.third holds the task already running, and only when none runs is the
                // deque's head taken and started on store.first's pool. With an empty store this
                // task starts at once; with one task running it waits in the deque.
                if ((QueuedTask) store.third == null)
                {
                    AsyncTask next = (QueuedTask) queue.poll();
                    store.third = next;
                    if (next != null) {
                        next.executeOnExecutor((ThreadPoolExecutor) store.first);
                    }
                }
                return;
            }
            case 4:
            {
                AdErrorCallback callback = (AdErrorCallback) this.target;
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.onErrorCode(1);
                    } catch (RemoteException e) {
                        // Unlike types 0 to 2, the failure is logged together with the exception.
                        Logger2.logError(StringDecoder.decode(-1788523166300213L), e);
                    }
                }
                return;
            }
            case 5:
            {
                NoopAdCallbackService constructor = new NoopAdCallbackService();
                StringDecoder.decode(-1090496491419701L);
                StringDecoder.decode(-1090517966256181L);
                // Each run builds a fresh service and handle, so separate runs never share one.
                RemoteServiceHandle binderproxy = new RemoteServiceHandle(constructor);
                ((ResultListener2) this.target).deliver(binderproxy);
                return;
            }
            case 6:
            {
                CrashReporter reporter = (CrashReporter) this.target;
                // A null service means nothing is bound, and the whole teardown is skipped.
                if (reporter.service != null)
                {
                    ((TaggedLogger) reporter.handler).info(StringDecoder.decode(-1057446718076981L));
                    Context context = (Context) reporter.context;
                    ServiceConnectionHandler connection = (ServiceConnectionHandler) reporter.webViewVersion;
                    // getClass fails fast on a missing connection before unbindService is called.
                    connection.getClass();
                    context.unbindService(connection);
                    // Fields are cleared only after unbinding succeeds; if unbindService throws,
                    // they keep their old values.
                    reporter.silent = false;
                    reporter.service = null;
                    reporter.webViewVersion = null;
                    // The pending list is cleared while holding its own monitor, so the clear
                    // cannot interleave with other code that synchronizes on that list.
                    synchronized (((ArrayList) reporter.executor))
                    {
                        ((ArrayList) reporter.executor).clear();
                    }
                }
                return;
            }
            case 7:
            {
                // Unlinks the death recipient from the held binder and drops the binder. The
                // getClass call throws if service is null.
                ServiceConnectionHandler connection = (ServiceConnectionHandler) this.target;
                ((TaggedLogger) connection.owner.handler).info(StringDecoder.decode(-1058554819639349L));
                CrashReporter reporter = connection.owner;
                BinderProxy2 binder = (BinderProxy2) reporter.service;
                binder.getClass();
                binder.activityHost.unlinkToDeath((BinderDeathListener) reporter.packageInfo, 0);
                // Unlike type 6, no unbindService call is made; only the binder reference and the
                // silent flag are reset.
                reporter.service = null;
                reporter.silent = false;
                return;
            }
            case 8:
            {
                ScheduledTaskHolder scheduledTaskHolder = (ScheduledTaskHolder)this.target;
                if (scheduledTaskHolder != null) {
                    ListenableFuture future2 = scheduledTaskHolder.task;
                    if (future2 != null)
                    {
                        // Clearing target first means a second run of this task finds null and
                        // returns.
                        this.target = null;
                        if (future2.isDone()) {
                            // A future that already finished is passed on by complete, and no
                            // timeout is recorded.
                            scheduledTaskHolder.complete(future2);
                        } else {
                            try {
                                Delayed delayed = scheduledTaskHolder.scheduled;
                                scheduledTaskHolder.scheduled = null;
                                String s = StringDecoder.decode(-1121669364054069L);
                                try {
                                    String future2String;
                                    if (delayed != null) {
                                        // getDelay turns negative once the deadline has passed,
                                        // hence abs. For example, -25 gives 25, which exceeds 10
                                        // and is added to the message, while 7 is left out.
                                        long delayMillis = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                        if (delayMillis > 10)
                                        {
                                            future2String = StringDecoder.decode(-1121712313727029L);
                                            // The extra 20 characters of capacity leave room for
                                            // the digits of a long.
                                            StringBuilder sb = new StringBuilder(String.valueOf(s).length() + future2String.length() + 20);
                                            sb.append(s);
                                            sb.append(future2String);
                                            sb.append(delayMillis);
                                            sb.append(StringDecoder.decode(-1122356558821429L));
                                            s = sb.toString();
                                        }
                                    }
                                    future2String = future2.toString();
                                    StringBuilder sb = new StringBuilder(s.length() + 5 + future2String.length());
                                    sb.append(s);
                                    sb.append(StringDecoder.decode(-1122468227971125L));
                                    sb.append(future2String);
                                    s = sb.toString();
                                } finally {
                                    // Runs in finally, so the failure is recorded even if building
                                    // the message throws, using the text built so far.
                                    scheduledTaskHolder.setException(new TimeoutFailure(s));
                                }
                            } finally {
                                // cancel(true) may interrupt the future's running thread. The
                                // outer finally makes it happen after the failure is set, whatever
                                // else throws.
                                future2.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            case 9:
            {
                PrefsStore booleanFlag = (PrefsStore) this.target;
                // Nothing happens until the store has loaded.
                if (!booleanFlag.loaded) {
                    return;
                }
                // Continues only when FLAG_ENABLED is true and the user and visible flags are not
                // both on. User on with visible off continues; both on returns.
                if (!(!booleanFlag.isUserFlagOn() || !booleanFlag.isVisibleFlagOn()) || !(Boolean) FlagDefaults.FLAG_ENABLED.getValue()) {
                    return;
                }

                synchronized (booleanFlag.lock)
                {
                    // Without a main looper no thread is started.
                    if (Looper.getMainLooper() == null) {
                        return;
                    }
                    if (booleanFlag.cachedState == null) {
                        // Created on first need and reused by every later run.
                        booleanFlag.cachedState = new PollingThread();
                    }
                    PollingThread usState = booleanFlag.cachedState;
                    boolean alreadyRunning;
                    synchronized (usState.lock) {
                        // running is read and set under the thread's lock, so only one caller goes
                        // on to start it; a Thread can be started only once.
                        alreadyRunning = usState.running;
                        if (alreadyRunning) {
                            Logger2.logDebug(StringDecoder.decode(-290043436464181L));
                        } else {
                            usState.running = true;
                        }
                    }
                    if (!alreadyRunning) {
                        // start is called outside the inner lock, once running is already true.
                        usState.start();
                    }
                    Logger2.logInfo(StringDecoder.decode(-206948704188469L));

                }
                return;
            }
            case 10:
            {
                WorkStore setting = (WorkStore) this.target;
                Context preferences = (Context) setting.first;
                String applicationContext = StringDecoder.decode(-2259620949129269L);
                // -1 is the default for a missing key, which leaves timeInterval at -1 and removes
                // nothing.
                long currentDuration = WorkStore.getPreferences(preferences).getLong(applicationContext, -1);
                long timeInterval = -1;
                if (currentDuration != -1) {
                    // 33,696,000,000 ms is 390 days. A value stored as 1,000 expires at
                    // 33,696,001,000, and the keys are removed only once the clock is strictly
                    // past that.
                    timeInterval = currentDuration + 33696000000L;
                }
                if (timeInterval != -1 && System.currentTimeMillis() > timeInterval) {
                    Context applicationContext2 = (Context) setting.first;
                    applicationContext = StringDecoder.decode(-2259281646712885L);
                    // commit writes at once and returns false on failure; a failed first removal
                    // does not stop the second.
                    if (!WorkStore.getPreferences(applicationContext2).edit().remove(applicationContext).commit())
                    {
                        String valueOf = String.valueOf(applicationContext2.getPackageName());
                        applicationContext = StringDecoder.decode(-2259328891353141L);
                        if (valueOf.length() != 0) {
                            applicationContext.concat(valueOf);
                        }
                        StringDecoder.decode(-2258976704034869L);
                    }
                    applicationContext = StringDecoder.decode(-2259006768805941L);
                    if (!WorkStore.getPreferences(applicationContext2).edit().remove(applicationContext).commit())
                    {
                        String valueOf = String.valueOf(applicationContext2.getPackageName());
                        applicationContext = StringDecoder.decode(-2259118437955637L);
                        if (valueOf.length() != 0) {
                            applicationContext.concat(valueOf);
                        }
                        StringDecoder.decode(-2257688213846069L);
                    }
                }
                return;
            }
            case 11:
            {
                PlayerMessage outerClass = (PlayerMessage) this.target;
                try {
                    if (false) {
                        throw (PlayerException) null;
                    }
                    // acquires and releases the message's monitor before handling it
                    synchronized (outerClass) {}
                    try {
                        outerClass.clock.handle(outerClass.type, outerClass.payload);
                    } finally {
                        // markDone(true) sits in finally so the message is marked done even when
                        // handle throws.
                        outerClass.markDone(true);
                    }
                    return;
                } catch (PlayerException camera2RuntimeException) {
                    StringDecoder.decode(-926591949469749L);
                    OverflowMath.reportError(StringDecoder.decode(-925037171308597L), camera2RuntimeException);
                    // PlayerException is reported and then rethrown wrapped in a RuntimeException;
                    // unchecked exceptions bypass the report.
                    throw new RuntimeException(camera2RuntimeException);
                }
            }
            case 12:
            {
                EventCollector outerClass = (EventCollector) this.target;
                outerClass.dispatch(outerClass.currentParams(), 1028, new StateEvent(11));
                outerClass.flush();
                return;
            }
            case 13:
            {
                IdleWatcher session = (IdleWatcher) this.target;
                // The threshold is 300,000 ms. At 300,000 the connection is marked idle and the
                // count resets; at 299,999 nothing changes.
                if (session.idleMillis >= 300000L) {
                    ((ConnectionState) session.owner.target).idle = true;
                    session.idleMillis = 0L;
                }
                return;
            }
            case 14:
            {
                releaseCountdown();
                return;
            }
            case 15:
            {
                ((ExecutorService)this.target).shutdown();
                return;
            }
            // Resets the tracker only when the counter reaches exactly zero. A negative count
            // throws with that count as the message.
            default:
            {
                SessionTracker sessionTracker = (SessionTracker) this.target;
                int i = sessionTracker.counter - 1;
                sessionTracker.counter = i;
                // Example: 2 becomes 1 and returns, 1 becomes 0 and resets, and 0 becomes -1 and
                // throws.
                if (i > 0) {
                    return;
                }
                if (i < 0) {
                    throw new IllegalStateException(String.valueOf(i));
                }
                sessionTracker.tracker.reset();
            }
        }
    }
}
