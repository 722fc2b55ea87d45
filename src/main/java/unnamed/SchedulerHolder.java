/*
 * Groups a managed and a scheduled executor with a switch that starts on.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
    /**
     * Volatile, so a change made on one thread is seen by the others.
     */
    public volatile boolean enabled = true;
    public final ManagedExecutorService config;
    public final ScheduledExecutorService executor;

    public SchedulerHolder(ManagedExecutorService configService, ScheduledExecutorService executor, LabeledFuture labeledFuture) {
        this.config = configService;
        this.executor = executor;
    }
}
