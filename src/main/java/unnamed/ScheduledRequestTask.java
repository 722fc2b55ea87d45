package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The parts a scheduled ad request is run with: the ad context holder, its schedule, the job
 * manager, the scheduler and executor it runs on, and the builder of its request info.
 */
public final class ScheduledRequestTask {
    public final Object holder;
    public final Object schedule;
    public final Object jobs;
    public final ScheduledExecutorService scheduler;
    public final Executor2 executor;
    public final RequestInfoBuilder infoBuilder;

    public ScheduledRequestTask(Object holder, Object schedule, Object jobs, ScheduledExecutorService scheduler, Executor2 executor,
            RequestInfoBuilder infoBuilder) {
        this.holder = holder;
        this.schedule = schedule;
        this.jobs = jobs;
        this.scheduler = scheduler;
        this.executor = executor;
        this.infoBuilder = infoBuilder;
    }
}
