package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Builds request tasks that run on scheduler; kind is kept as the binding passed it. */
public final class RequestTaskBuilder {
    public final ScheduledExecutorService scheduler;
    public final int kind;

    public RequestTaskBuilder(ScheduledExecutorService scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
