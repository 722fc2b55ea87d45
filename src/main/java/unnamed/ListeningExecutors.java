package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Executors that hand back listenable futures. */
public final class ListeningExecutors {
    /** Runs tasks on the main thread; a delayed task waits on the shared scheduler first. */
    public static final ScheduledExecutorService main = new MainExecutor();

    private ListeningExecutors() {
    }

    static final class MainExecutor extends Executor2 implements ScheduledExecutorService {
        MainExecutor() {
            super(new ExecutorAdapter(3));
        }

        @Override
        public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
            return schedule(Executors.callable(command, null), delay, unit);
        }

        @Override
        public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
            DelegatingFutureTask task = new DelegatingFutureTask(callable);
            return new ScheduledListenableFuture(task, ExecutorHolder.scheduledExecutor.schedule(() -> execute(task), delay, unit));
        }

        @Override
        public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            ManagedScheduledExecutor.RepeatingTask task = new ManagedScheduledExecutor.RepeatingTask(command);
            return new ScheduledListenableFuture(task, ExecutorHolder.scheduledExecutor.scheduleAtFixedRate(() -> execute(task), initialDelay, period, unit));
        }

        @Override
        public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            ManagedScheduledExecutor.RepeatingTask task = new ManagedScheduledExecutor.RepeatingTask(command);
            return new ScheduledListenableFuture(task, ExecutorHolder.scheduledExecutor.scheduleWithFixedDelay(() -> execute(task), initialDelay, delay, unit));
        }
    }
}
