package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes with the values of its futures as a list in their order, once all are done. With
 * allMustSucceed the first failure fails it; otherwise a failed future gives null in its slot.
 */
public final class CollectionFuture implements Future2 {
    public final StateFuture result = new StateFuture();
    public final List futures;
    public final boolean allMustSucceed;

    public CollectionFuture(Collection futures, boolean allMustSucceed) {
        this.futures = new ArrayList(futures);
        this.allMustSucceed = allMustSucceed;
        if (this.futures.isEmpty()) {
            this.result.set(new ArrayList());
            return;
        }
        AtomicInteger remaining = new AtomicInteger(this.futures.size());
        for (Object future : this.futures) {
            ((ListenableFuture) future).addListener(() -> {
                if (this.allMustSucceed && failure((ListenableFuture) future) != null) {
                    this.result.setException(failure((ListenableFuture) future));
                } else if (remaining.decrementAndGet() == 0) {
                    this.result.set(values());
                }
            }, DirectExecutor.INSTANCE);
        }
    }

    private static Throwable failure(ListenableFuture future) {
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (Exception e) {
            return e;
        }
    }

    private List values() {
        List values = new ArrayList(this.futures.size());
        for (Object future : this.futures) {
            try {
                values.add(((ListenableFuture) future).get());
            } catch (Exception e) {
                values.add(null);
            }
        }
        return values;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.result.addListener(listener, executor);
    }

    /** Cancels the combined future and every future in it. */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = this.result.cancel(mayInterruptIfRunning);
        if (cancelled) {
            for (Object future : this.futures) {
                ((ListenableFuture) future).cancel(mayInterruptIfRunning);
            }
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.result.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.result.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.result.get(timeout, unit);
    }
}
