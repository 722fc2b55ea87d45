package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends Wrapper3 {

    public final ListenableFuture delegate;

    /**
     * Wraps a ListenableFuture and hands every Future method, addListener and toString straight to
     * it. Completion, cancellation, results and listeners are therefore exactly those of the
     * wrapped future.
     */
    public ForwardingFuture(ListenableFuture delegate) {
        // Throws NullPointerException at construction for a null delegate, so later calls never
        // see a null.
        delegate.getClass();
        this.delegate = delegate;
    }
    
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }
    
    @Override
    public final boolean cancel(boolean flag) {
        // Cancels the shared delegate itself, so anyone else holding the delegate sees the
        // cancellation too.
        return delegate.cancel(flag);
    }
    
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }
    
    @Override
    public final Object get(long l, TimeUnit timeunit)
        throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(l, timeunit);
    }
    
    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }
    
    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
    
    @Override
    public final String toString() {
        // Returns the delegate's text unchanged, so the wrapper looks the same as the delegate in
        // logs.
        return delegate.toString();
    }
}
