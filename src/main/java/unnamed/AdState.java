/*
 * Keeps one of several unrelated kinds of state in three untyped fields, lock, flag and queue.
 * What each field holds depends on the constructor mode and on which methods a caller uses. The
 * roles shown are a serial action queue drained by one thread at a time, an ActivityTracker
 * created on demand and registered once with the Application, a connected service client that
 * releaseAd disconnects, a one-shot failure that fails a SettableFuture, and a callback that hands
 * a SignalHolder to a RequestBatch. Each method casts the fields to its own role's types, so one
 * instance must stay in one role or those casts throw.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AdState implements CodecInfoSource {
    /**
     * Holds a monitor Object in the queue and tracker roles, an ArrayList in mode 6, the service
     * client for releaseAd, an AdInfoHolder for failWithCode, or a RequestBatch for the signal
     * callbacks.
     */
    public Object lock;
    /**
     * Is true while drainQueue runs, after registerLifecycle succeeds, or after failWithCode
     * fires. In the signal callbacks it means every enqueue is flushed at once.
     */
    public boolean flag;
    public Object queue;

    /**
     * Modes other than 3, 6 and 7 take the default branch, which puts a monitor in lock and
     * nothing in queue; enqueue, drainQueue and the tracker methods expect exactly that.
     */
    public AdState(int mode) {
        switch (mode) {
            case 3:
                this.queue = ExecutorHolder2.DEFAULT;
                return;
            case 6:
                this.lock = new ArrayList();
                this.queue = StateDefaults.INITIAL;
                this.flag = false;
                return;
            case 7:
                this.lock = new Object();
                return;
            default:
                this.lock = new Object();
                this.queue = null;
                this.flag = false;
                return;
        }
    }

    /**
     * Mode 3 leaves lock null and starts DispatchTask 21 before returning, so that task may run
     * while the caller is still using the object. Every other mode stores a fresh Object in queue
     * as the monitor that releaseAd takes.
     */
    public AdState(int mode, Context context) {
        switch (mode) {
            case 3: {
                Executor executor = ExecutorHolder2.DEFAULT;
                this.queue = executor;
                executor.execute(new DispatchTask(21, this, context));
                return;
            }
            default:
                this.queue = new Object();
                return;
        }
    }

    /**
     * A second call finds lock null and does nothing. flushPendingCommands then pushes out any
     * binder calls still queued on this thread.
     */
    public static void releaseAd(AdState state) {
        synchronized (state.queue) {
            GmsClient serviceClient = (ServiceClient) state.lock;
            if (serviceClient != null) {
                serviceClient.disconnect();
                state.lock = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Returns null until addListener or registerLifecycle has created the tracker.
     */
    public Activity getActivity() {
        synchronized (this.lock) {
            if (((ActivityTracker) this.queue) == null) {
                return null;
            }
            Activity activity = ((ActivityTracker) this.queue).activity;
            return activity;
        }
    }

    /**
     * The method is synchronized on this and guarded by flag, so only the first code is sent and
     * later calls do nothing.
     */
    public synchronized void failWithCode(int code) {
        if (!this.flag) {
            this.flag = true;
            sendEvent(new ChainedErrorParcel(code, AdLoader4.formatLabel(code, ((AdInfoHolder) this.lock).value), StringDecoder.decode(-643772647995445L), null, null));
        }
    }

    public void enqueue(QueuedAction action) {
        synchronized (this.lock) {
            if (((ArrayDeque) this.queue) == null) {
                this.queue = new ArrayDeque();
            }
            ((ArrayDeque) this.queue).add(action);
        }
    }

    /**
     * Returns at once if nothing was ever enqueued or if another thread is already draining. That
     * other thread polls until the deque is empty, so it also runs any actions added in the
     * meantime.
     */
    public void drainQueue(OptionalValue value) {
        synchronized (this.lock) {
            if (((ArrayDeque) this.queue) == null) {
                return;
            } else if (this.flag) {
                return;
            } else {
                this.flag = true;
            }
        }
        // Each action runs outside the monitor, so other threads can enqueue while it runs.
        while (true) {
            QueuedAction action;
            synchronized (this.lock) {
                action = (QueuedAction) ((ArrayDeque) this.queue).poll();
                if (action == null) {
                    // Clearing flag under the same monitor as the empty poll means a later
                    // drainQueue call is not turned away.
                    this.flag = false;
                    return;
                }
            }
            action.run(value);
        }
    }

    /**
     * Takes this.lock before the tracker's own lock; any path that holds both locks must keep this
     * order to avoid deadlock.
     */
    public void addListener(OnToggleListener listener) {
        synchronized (this.lock) {
            if (((ActivityTracker) this.queue) == null) {
                this.queue = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) this.queue;
            synchronized (tracker.lock) {
                tracker.listeners.add(listener);
            }
        }
    }

    /**
     * If neither the application context nor the given context is an Application, the method logs
     * and returns with flag still false, so a later call can try again. After a success, flag
     * turns every later call into a no-op.
     */
    public void registerLifecycle(Context context) {
        ActivityTracker tracker;
        synchronized (this.lock) {
            if (!this.flag) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application == null) {
                    Logger2.logWarn(StringDecoder.decode(-309430918838325L));
                    return;
                }
                if (((ActivityTracker) this.queue) == null) {
                    this.queue = new ActivityTracker();
                }
                tracker = (ActivityTracker) this.queue;
                if (!tracker.registered) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    // An Activity context is tracked at once, because lifecycle callbacks only
                    // report changes that happen after registration.
                    if (context instanceof Activity) {
                        tracker.track((Activity) context);
                    }
                    tracker.application = application;
                    tracker.cacheTtl = (Long) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_TTL);
                    tracker.registered = true;
                }
                this.flag = true;
            }
        }
    }

    public synchronized void sendEvent(ChainedErrorParcel chainedErrorParcel) {
        RequestWrapper wrapper;
        int i = 3;
        // The error code is 3 when the SIGNAL_FLAG option is true and 1 otherwise. queue must hold
        // a SettableFuture here.
        if (true == ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.SIGNAL_FLAG)).booleanValue()) {
            i = 3;
        } else {
            i = 1;
        }
        wrapper = new RequestWrapper(i, chainedErrorParcel);
        ((SettableFuture) this.queue).setException(wrapper);
    }

    @Override
    public void onSuccess(Object result) {
        ((SignalHolder) this.queue).setFlagged(true);
        RequestBatch signalQueue = (RequestBatch) this.lock;
        signalQueue.enqueue((SignalHolder) this.queue);
        // flag decides whether the batch is flushed now or left for a later flush.
        if (this.flag) {
            signalQueue.flush();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        SignalHolder holder = (SignalHolder) this.queue;
        // A holder that is not ready drops the failure, and nothing is enqueued.
        if (holder.isReady()) {
            holder.setError(throwable);
            holder.setFlagged(false);
            RequestBatch signalQueue = (RequestBatch) this.lock;
            signalQueue.enqueue(holder);
            if (this.flag) {
                signalQueue.flush();
            }
        }
    }

    /**
     * Leaves every field null or false. Each method above casts or synchronizes on these fields,
     * so they must be set before any call.
     */
    public AdState() {
    }
}
