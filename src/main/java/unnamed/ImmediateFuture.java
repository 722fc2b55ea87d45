package unnamed;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future done at construction with a fixed value. It cannot be cancelled and get never blocks. */
public final class ImmediateFuture implements Future2 {
    public static final ImmediateFuture NULL_INSTANCE = new ImmediateFuture(null);
    public static final ImmediateFuture EMPTY = new ImmediateFuture(Collections.emptyList());
    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return this.value;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
