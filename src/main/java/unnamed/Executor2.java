package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the wrapped executor and hands back listenable futures. Shutdown passes to a
 * wrapped ExecutorService; over a plain Executor it only stops new tasks.
 */
public class Executor2 extends AbstractExecutorService implements ClickTimer, TaskExecutor, ManagedExecutorService {
    public final Executor delegate;
    private volatile boolean shutdown;

    public Executor2(Executor delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    protected final RunnableFuture newTaskFor(Callable callable) {
        return new DelegatingFutureTask(callable);
    }

    @Override
    protected final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        return new DelegatingFutureTask(java.util.concurrent.Executors.callable(runnable, result));
    }

    @Override
    public final CompletedFuture submit(Callable task) {
        return (CompletedFuture) super.submit(task);
    }

    @Override
    public final CompletedFuture submit(Runnable task) {
        return (CompletedFuture) super.submit(task);
    }

    @Override
    public final CompletedFuture submit(Runnable task, Object result) {
        return (CompletedFuture) super.submit(task, result);
    }

    /** Runs task and hands back a future that completes with null when it is done. */
    public final PendingFuture submitTask(Runnable task) {
        return (PendingFuture) super.submit(task);
    }

    @Override
    public final void execute(Runnable command) {
        if (shutdown) {
            throw new java.util.concurrent.RejectedExecutionException();
        }
        delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        shutdown = true;
        if (delegate instanceof ExecutorService) {
            ((ExecutorService) delegate).shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        shutdown = true;
        if (delegate instanceof ExecutorService) {
            return ((ExecutorService) delegate).shutdownNow();
        }
        return java.util.Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).isShutdown() : shutdown;
    }

    @Override
    public final boolean isTerminated() {
        return delegate instanceof ExecutorService ? ((ExecutorService) delegate).isTerminated() : shutdown;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return !(delegate instanceof ExecutorService) || ((ExecutorService) delegate).awaitTermination(timeout, unit);
    }
}
