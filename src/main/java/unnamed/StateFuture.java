package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Settable future behind SettableFuture. The field future holds the state: null while pending,
 * then the result (NULL for null), a Failure or a Cancellation. It is set at most once.
 */
public final class StateFuture implements Future2 {
    public static final Object NULL = new Object();

    public volatile Object future;
    public final List<Object[]> listeners = new ArrayList<>();

    /** The state of a future that completed with an exception. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public final boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public final boolean setException(Throwable exception) {
        return complete(new Failure(exception));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    public final boolean complete(Object state) {
        List<Object[]> pending;
        synchronized (this) {
            if (this.future != null) {
                return false;
            }
            this.future = state;
            notifyAll();
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] listener : pending) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        execute(listener, executor);
    }

    /** Runs the listener on the executor once this future is done. */
    public final void execute(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.future == null) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        run(listener, executor);
    }

    private static void run(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A rejecting executor must not stop the other listeners.
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.future instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.future == null) {
                wait();
            }
        }
        return result(this.future);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.future == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result(this.future);
    }

    private static Object result(Object state) throws ExecutionException {
        if (state instanceof Cancellation) {
            throw ((Cancellation) state).toException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).cause);
        }
        return state == NULL ? null : state;
    }
}
