package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs callable on executor once all of owner's inputs are in, and completes owner with its result
 * or failure. interrupt stops a run in progress.
 */
public final class CombinedTask implements Runnable {
    public final ResultFuture owner;
    public final Callable callable;
    public final Executor executor;
    private volatile Thread runner;

    public CombinedTask(ResultFuture owner, Callable callable, Executor executor) {
        this.owner = owner;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public final void run() {
        if (this.owner.isDone()) {
            return;
        }
        this.runner = Thread.currentThread();
        try {
            this.owner.set(this.callable.call());
        } catch (Exception e) {
            this.owner.setException(e);
        } finally {
            this.runner = null;
        }
    }

    public final void interrupt() {
        Thread thread = this.runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
