package unnamed;

import java.util.concurrent.Callable;

/**
 * Work handed to an executor: the call of a callable or runnable target, or the value of a done
 * future. Run on behalf of an owner future, it completes the owner with the outcome.
 */
public final class TaskCallable extends Task implements Callable<Object> {
    public final DelegatingFutureTask owner;
    public final Object target;
    public final int kind;
    public volatile Thread runner;

    public TaskCallable(Object target, int kind) {
        this.owner = null;
        this.target = target;
        this.kind = kind;
    }

    public TaskCallable(DelegatingFutureTask owner, Callable callable) {
        this.owner = owner;
        this.target = callable;
        this.kind = 0;
    }

    public TaskCallable(ImmediateFuture future) {
        this(future, 1);
    }

    @Override
    public final Object call() throws Exception {
        // Kind 3 runs a loader's setup step: an adapter task (CallbackSink) or a plain runnable.
        if (this.kind == 3) {
            if (this.target instanceof CallbackSink) {
                ((CallbackSink) this.target).runTask();
            } else {
                ((Runnable) this.target).run();
            }
            return null;
        }
        if (this.target instanceof ImmediateFuture) {
            return ((ImmediateFuture) this.target).get();
        }
        if (this.target instanceof Callable) {
            return ((Callable) this.target).call();
        }
        ((Runnable) this.target).run();
        return null;
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            Object value = call();
            if (this.owner != null) {
                this.owner.set(value);
            }
        } catch (Throwable t) {
            if (this.owner != null) {
                this.owner.setException(t);
            }
        } finally {
            this.runner = null;
        }
    }

    /** Interrupts the thread running the work, if any. */
    @Override
    public final void cancel() {
        Thread thread = this.runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(this.target);
    }
}
