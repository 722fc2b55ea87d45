/*
 * Exposes a StateFuture through the ListenableFuture interface and adds completion methods. Reads,
 * listener registration, cancellation and isDone are passed to the inner future. set and
 * setException report an error whenever the inner future refuses the outcome. setFuture ties
 * completion to another future's outcome through a listener.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture implements ListenableFuture {
    public final StateFuture future = new StateFuture();

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.execute(runnable, executor);
    }

    public final boolean set(Object result) {
        boolean wasSet = this.future.set(result);
        // A false result from the inner future is sent to the error reporter rather than thrown;
        // the caller still receives false.
        if (!wasSet) {
            AppGlobals.INSTANCE.errorReporter.logError(StringDecoder.decode(-398667454347317L), new IllegalStateException(StringDecoder.decode(-399019641665589L)));
        }
        return wasSet;
    }

    public final boolean setException(Throwable exception) {
        boolean result = this.future.setException(exception);
        if (!result) {
            AppGlobals.INSTANCE.errorReporter.logError(StringDecoder.decode(-398667454347317L), new IllegalStateException(StringDecoder.decode(-399019641665589L)));
        }
        return result;
    }

    /**
     * Completes this future with other's outcome once other is done: its value, its failure, or
     * cancellation when other was cancelled. False when this future is already done.
     */
    public final boolean setFuture(ListenableFuture other) {
        if (isDone()) {
            return false;
        }
        // The listener runs directly on whichever thread completes other. If this future is
        // completed first by another route, set or setException returns false and the error
        // reporter logs it.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                // The cause is unwrapped, so this future fails with other's original exception.
                setException(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                // Interruption or cancellation of other cancels this future without interrupting.
                cancel(false);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is detected from the type of the inner state object rather than by calling
        // the inner future.
        return this.future.future instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
