/*
 * Keeps a queue of prefetched results for one ad unit and refills it in the background. refill
 * drops expired entries, then starts one remote fetch when none is running, ready is set and the
 * queue holds fewer than params.capacity items. poll takes the oldest entry, resets the backoff
 * and triggers a refill; scheduleRetry schedules a later attempt with a growing delay. The methods
 * touching the queue or backoff synchronize on the scheduler.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamScheduler {
    public final ClientApi clientApi;
    public final Context context;
    public final int slot;
    public final ConfigService config;
    public final AdResult params;
    public final AdResultListener listener;
    /**
     * QueuedResult entries, oldest first; each carries its value, creation time and lifetime.
     */
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public final AtomicBoolean ready = new AtomicBoolean(true);
    /**
     * Set before a fetch starts, so refill starts no second fetch until this is cleared again.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final ScheduledExecutorService executor;
    public final Backoff backoff;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AdContext3 callback;
    public final int kind;

    public StreamScheduler(ClientApi clientApi, Context context, int slot, ConfigService config, AdResult adResult, AdResultListener adResultListener, ScheduledExecutorService executor, Backoff backoff, AdContext3 callback, int kind) {
        this.kind = kind;
        this.clientApi = clientApi;
        this.context = context;
        this.slot = slot;
        this.config = config;
        this.params = adResult;
        this.listener = adResultListener;
        this.executor = executor;
        this.backoff = backoff;
        this.callback = callback;
    }

    /**
     * Starts a load for params.adUnitId in the way chosen by kind: 0, 1, or any other value. A
     * null manager or a RemoteException fails the returned future at once with StateException, so
     * a future is returned in every case.
     */
    public final ResultFuture fetchRemote() {
        switch (kind) {
            case 0: {
                AdResultFuture task = new AdResultFuture();
                Context context = this.context;
                ObjectWrapper objectWrapper = new ObjectWrapper(context);
                AdConfigParcel adConfigParcel = AdConfigParcel.createDefault();
                AdResult params = this.params;
                int slot2 = slot;
                // Kind 0 uses a default config parcel, attaches a ManagerLoadListener holding this
                // scheduler and the future, then passes the request to canHandle.
                AdManagerInterface ad = clientApi.C3(objectWrapper, adConfigParcel, params.adUnitId, config, slot2);
                if (ad != null) {
                    try {
                        ManagerLoadListener loadListener = new ManagerLoadListener(this, task, params);
                        AdManagerInterface manager = ad;
                        manager.setListener(loadListener);
                        manager.canHandle(params.request);
                    } catch (RemoteException e) {
                        StringDecoder.decode(-1027476436285493L);
                        Logger2.logWarnMarker();
                        StringDecoder.decode(-1027046939555893L);
                        task.setException(new StateException());
                    }
                } else {
                    StringDecoder.decode(-1027300342626357L);
                    task.setException(new StateException());
                }
                return task;
            }
            case 1: {
                AdResultFuture task = new AdResultFuture();
                Context context = this.context;
                ObjectWrapper objectWrapper = new ObjectWrapper(context);
                AdConfigParcel adConfigParcel = new AdConfigParcel();
                AdResult params = this.params;
                int slot2 = slot;
                ConfigService configService = config;
                // Kind 1 uses a new AdConfigParcel and expects a CallbackAdManager, passing the
                // request with a ManagerLoadCallback that also holds the manager.
                AdManagerInterface ad = clientApi.P1(objectWrapper, adConfigParcel, params.adUnitId, configService, slot2);
                if (ad != null) {
                    try {
                        AdRequestParcel request = params.request;
                        CallbackAdManager manager = (CallbackAdManager) ad;
                        ManagerLoadCallback loadCallback = new ManagerLoadCallback(this, task, manager);
                        ((CallbackAdManager) ad).loadAd(request, loadCallback);
                    } catch (RemoteException e) {
                        StringDecoder.decode(-1027566630598709L);
                        Logger2.logWarnMarker();
                        StringDecoder.decode(-1027704069552181L);
                        task.setException(new StateException());
                    }
                } else {
                    StringDecoder.decode(-1027923112884277L);
                    task.setException(new StateException());
                }
                return task;
            }
            default: {
                AdResultFuture task = new AdResultFuture();
                Context context = this.context;
                ObjectWrapper objectWrapper = new ObjectWrapper(context);
                AdResult params = this.params;
                int slot2 = slot;
                // Here the cast and the FailureHandler come before the null check; casting null is
                // allowed in Java, so a missing service still reaches the failure branch.
                IAdService ad = clientApi.R1(objectWrapper, params.adUnitId, config, slot2);
                AdManagerStub service = (AdManagerStub) ad;
                FailureHandler failureHandler = new FailureHandler(this, task, service);
                if (ad != null) {
                    try {
                        AdRequestParcel request = params.request;
                        ad.loadAd(request, failureHandler);
                    } catch (RemoteException e) {
                        Logger2.logWarn(StringDecoder.decode(-1024916635777077L));
                        StringDecoder.decode(-1025586650675253L);
                        task.setException(new StateException());
                    }
                } else {
                    StringDecoder.decode(-1024779196823605L);
                    task.setException(new StateException());
                }
                return task;
            }
        }
    }

    /**
     * Taking an entry restarts the backoff from its initial delay with zero attempts, and the
     * refill afterwards replaces the taken slot. Returns null when the queue is empty.
     */
    public final synchronized Object poll() {
        Backoff backoff = this.backoff;
        backoff.current = backoff.initial;
        backoff.attempts = 0L;
        QueuedResult queued = (QueuedResult) pending.poll();
        refill();
        return queued == null ? null : queued.value;
    }

    public final synchronized void refill() {
        // Expired entries are removed first so they do not count against capacity.
        removeExpired();
        BrowserUtils.mainHandler.post(new DispatchTask4(this, 2));
        // Example: capacity 2 with one queued entry and no fetch running starts a fetch; with two
        // queued, or loading set, nothing starts.
        if (!loading.get() && ready.get() && pending.size() < params.capacity) {
            loading.set(true);
            ListenableTask task = fetchRemote();
            SwitchHolder switchHolder = new SwitchHolder(this, 29);
            task.addListener(new DispatchTask(0, task, switchHolder), executor);
        }
    }

    /**
     * Schedules DispatchTask4 with code 0 on executor after a jittered delay, as long as attempts
     * is within AppConfig.retryLimit or the delay is still below its maximum. Once both limits are
     * passed, nothing is scheduled. When resetcount is true, the delay first doubles up to maximum
     * and attempts goes up by one.
     */
    public static void scheduleRetry(StreamScheduler streamScheduler, boolean resetcount) {
        synchronized(streamScheduler) {
            Backoff bs = streamScheduler.backoff;
            SharedDefaults sd = SharedDefaults.INSTANCE;
            ConfigFlag config = AppConfig.retryLimit;
            Integer v = (Integer) sd.options.get(config);
            if (bs.attempts <= v.intValue() || bs.current < bs.maximum) {
                if (resetcount) {
                    // Example: current 1000 and maximum 5000 give 2000, then 4000, then 5000 on
                    // later calls.
                    bs.current = Math.min(bs.current + bs.current, bs.maximum);
                    bs.attempts++;
                }

                // Delay is the current backoff with a random spread of 20% in both directions.
                Backoff delayState = streamScheduler.backoff;
                double current = delayState.current;
                // Example: current 1000 gives low 800 and high 1200; nextDouble times 401,
                // truncated, adds 0..400, so the delay falls in 800..1200 ms inclusive.
                double spread = 0.2 * current;
                long low = (long) (current - spread);
                streamScheduler.executor.schedule(new DispatchTask4(streamScheduler, 0), low + (long) (delayState.random.nextDouble() * ((long) (current + spread) - low + 1L)), TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Uses the wall clock; an entry expires once now >= createdAt + lifetime, e.g. one created at
     * 10000 with lifetime 5000 is removed from 15000 on.
     */
    public final synchronized void removeExpired() {
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            QueuedResult queued = (QueuedResult) iterator.next();
            queued.clock.getClass();
            boolean bl = System.currentTimeMillis() >= queued.createdAt + queued.lifetime;
            if (!bl) continue;
            iterator.remove();
        }
    }
}
