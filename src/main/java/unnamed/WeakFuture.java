/*
 * Future that forwards get, listeners, isDone and toString to a ThreadStatusDescription built
 * around itself. It holds its FutureOwner only through a weak reference, so the future does not
 * keep the owner reachable. A successful cancel also clears the owner's getFuture and callback and
 * sets the owner's state value to null, provided the owner has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ListenableFuture {
    public final ThreadStatusDescription delegate = new ThreadStatusDescription(this);
    public final WeakReference ownerRef;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public WeakFuture(FutureOwner futureOwner) {
        this.ownerRef = new WeakReference(futureOwner);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Owner cleanup runs only when the delegate actually cancelled; an already completed
        // future or a collected owner leaves the owner untouched.
        FutureOwner owner = (FutureOwner) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        if (cancel && owner != null) {
            owner.getFuture = null;
            owner.callback = null;
            owner.state.setValue(null);
        }
        return cancel;
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled exactly when the delegate's value is a CancelState, not merely done.
        return this.delegate.promise.value instanceof CancelState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
