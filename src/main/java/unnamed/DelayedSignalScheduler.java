/*
 * Forwards signal outcomes to listeners and arms a timeout task on a scheduled executor. An error
 * response cancels the pending timeout before it notifies listeners. Events and finish notices go
 * straight through to notifyListeners. The listener is registered with its own executor at
 * construction.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSignalScheduler extends ByteAccessor implements ResultCallback8 {
    public final ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask;
    /**
     * Only onResponse reads this flag; while it is true, error responses are dropped without
     * notifying anyone.
     */
    public boolean cancelled = false;

    public DelayedSignalScheduler(SignalListener signalListener, Set set, Executor listenerExecutor, ScheduledExecutorService executor) {
        super(set);
        this.executor = executor;
        addListener(signalListener, listenerExecutor);
    }

    @Override
    public final void onResponse(SdkException errorInfo) {
        if (cancelled) {
            return;
        }
        Future task = this.scheduledTask;
        // The task is null when scheduleTimeout has never run. cancel(true) also interrupts the
        // task if it has already started.
        if (task != null) {
            task.cancel(true);
        }
        notifyListeners(new ValueHolder3(errorInfo, 17));
    }

    /**
     * The delay is read from config in milliseconds. Each call replaces scheduledTask, so
     * onResponse cancels only the most recent task.
     */
    public final void scheduleTimeout() {
        ConfigFlag configFlag = AppConfig.SIGNAL_DELAY_MS;
        int delayMillis = (Integer) SharedDefaults.INSTANCE.options.get(configFlag);
        TaskRunnable runnable = new TaskRunnable(this, 11);
        scheduledTask = executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onEvent(ChainedErrorParcel responseInfo) {
        notifyListeners(new BoundaryListenerAdapter(responseInfo, 20));
    }

    @Override
    public final void onFinished() {
        notifyListeners(new AdEvent(12));
    }
}
