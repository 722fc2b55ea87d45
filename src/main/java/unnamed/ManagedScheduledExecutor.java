package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Executor2 over a scheduled pool: each scheduled task is a listenable task that the pool runs
 * when due.
 */
public final class ManagedScheduledExecutor extends Executor2 implements ScheduledExecutorService {
    public final ScheduledExecutorService scheduler;

    public ManagedScheduledExecutor(ScheduledExecutorService scheduler) {
        super(scheduler);
        this.scheduler = scheduler;
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command, null), delay, unit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        DelegatingFutureTask task = new DelegatingFutureTask(callable);
        return new ScheduledListenableFuture(task, scheduler.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(command);
        return new ScheduledListenableFuture(task, scheduler.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(command);
        return new ScheduledListenableFuture(task, scheduler.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    /** Runs the command on each tick; the first failure ends the task and the schedule with it. */
    static final class RepeatingTask extends ListenableTask implements Runnable {
        final Runnable command;

        RepeatingTask(Runnable command) {
            this.command = command;
        }

        @Override
        public void run() {
            try {
                command.run();
            } catch (Throwable t) {
                setException(t);
                throw t;
            }
        }
    }
}
