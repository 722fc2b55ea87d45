package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Applies a timeout to the delegate's future and routes any Throwable from it to a TaskWrapper
 * handler.
 */
public final class TimeoutDecorator implements Deferred {
    public final Deferred delegate;
    public final long timeout;
    public final ScheduledExecutorService scheduler;

    public TimeoutDecorator(Deferred deferred, long j, ScheduledExecutorService scheduledExecutorService) {
        this.delegate = deferred;
        this.timeout = j;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final int getType() {
        return this.delegate.getType();
    }

    @Override
    public final Future2 fetch() {
        Future2 typedTask = this.delegate.fetch();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        FlagKey flagKey = FlagKeys.useMicrosTimeout;
        // The same timeout number is read as milliseconds or microseconds; for example, 500 means
        // half a second or half a millisecond.
        TimeUnit timeUnit = ((Boolean) Flags.current.values.get(flagKey)).booleanValue() ? TimeUnit.MICROSECONDS : unit;
        long j = this.timeout;
        // A timeout of zero or less means no timeout, but failures still go through the catching
        // handler.
        return StringDecoder.catching(j > 0L ? StringDecoder.withTimeout(typedTask, j, timeUnit, this.scheduler) : typedTask, Throwable.class, new TaskWrapper(this, 15), Constants.direct);
    }
}
