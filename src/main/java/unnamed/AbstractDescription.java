package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside by setValue or setException; its state lives in promise.
 * describe adds text about what it waits for to toString.
 */
public class AbstractDescription {
    public final Promise promise = new Promise();

    /** What the future waits for, or null. */
    public String describe() {
        return null;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.promise.get();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.promise.get(timeout, unit);
    }

    public final void addListener(Runnable listener, Executor executor) {
        this.promise.addListener(listener, executor);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.promise.cancel(mayInterruptIfRunning);
    }

    public final boolean isDone() {
        return this.promise.isDone();
    }

    public final boolean setValue(Object value) {
        return this.promise.set(value);
    }

    public final boolean setException(Throwable error) {
        return this.promise.setException(error);
    }

    @Override
    public String toString() {
        String info = isDone() ? null : describe();
        return info == null ? this.promise.toString() : this.promise + "[" + info + "]";
    }
}
