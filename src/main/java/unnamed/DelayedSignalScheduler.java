package unnamed;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Relays signal results to listeners and cancels the pending timeout when an error arrives.
 */
public final class DelayedSignalScheduler extends ByteAccessor implements ResultCallback8 {
    public final ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask;
    public boolean cancelled = false;

    public DelayedSignalScheduler(SignalListener signalListener, Set set, ListenerExecutor listenerExecutor, ScheduledExecutorService executor) {
        super(set);
        this.executor = executor;
        addListener(signalListener, listenerExecutor);
    }

    @Override
    public final void handleError(ErrorInfo errorInfo) {
        // Once cancelled is set, errors are dropped and neither cancel the timeout nor dispatch.
        if (cancelled) {
            return;
        }
        Future task = this.scheduledTask;
        if (task != null) {
            // Passing true interrupts the timeout task if it is already running.
            task.cancel(true);
        }
        dispatch(new ArgumentAction(errorInfo, 17));
    }

    /**
     * The delay is read from config in milliseconds. Each call replaces scheduledTask, so
     * handleError cancels only the most recent task.
     */
    public final void scheduleTimeout() {
        ConfigFlag configFlag = AppConfig.SIGNAL_DELAY_MS;
        int delayMillis = (Integer) SharedDefaults.INSTANCE.options.get(configFlag);
        TargetRunnable runnable = new TargetRunnable(this, 11);
        scheduledTask = executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void handleResponse(ResponseInfo responseInfo) {
        dispatch(new ValueAction(responseInfo, 20));
    }

    @Override
    public final void onFinished() {
        dispatch(new ModeAction(12));
    }
}
