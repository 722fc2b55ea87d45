/*
 * Wraps a SignalSource so its signal future is bounded by a timeout and its failures go to a
 * fallback. getRequestCode passes straight through. getSignals applies the timeout only when it is
 * positive, in microseconds or milliseconds depending on the useMicrosTimeout flag. It then
 * catches any Throwable with a TaskWrapper run on the direct executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutDecorator implements SignalSource {
    public final SignalSource delegate;
    public final long timeout;
    public final ScheduledExecutorService scheduler;

    public TimeoutDecorator(SignalSource deferred, long timeoutValue, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = deferred;
        this.timeout = timeoutValue;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final int getRequestCode() {
        return this.delegate.getRequestCode();
    }

    @Override
    public final Future2 getSignals() {
        ListenableFuture typedTask = this.delegate.getSignals();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ConfigFlag flagKey = FlagKeys.useMicrosTimeout;
        TimeUnit timeUnit = ((Boolean) Flags.current.values.get(flagKey)).booleanValue() ? TimeUnit.MICROSECONDS : unit;
        // A timeout of 0 or less skips the time limit; a value of 500 means 500 ms, or 500 µs when
        // useMicrosTimeout is on.
        long j = this.timeout;
        return StringDecoder.catching(j > 0L ? StringDecoder.withTimeout(typedTask, j, timeUnit, this.scheduler) : typedTask, Throwable.class, new TaskWrapper(this, 15), DirectExecutor.INSTANCE);
    }
}
