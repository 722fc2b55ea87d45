package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A future made from several input futures: once every input is done it runs onAllCompleted. With
 * allMustSucceed the first failure fails it at once; with collectsValues each input's value goes to
 * collectValue. Cancelling it interrupts the task when asked to.
 */
public abstract class WorkerBase extends ResultFuture {
    public ImmutableCollectionBase inputs;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    private int remaining;

    public WorkerBase(ImmutableCollectionBase inputs, boolean allMustSucceed, boolean collectsValues) {
        this.inputs = inputs;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
        this.remaining = inputs.size();
    }

    /** Reason 1 is cancellation, 2 that every input is in. */
    public abstract void releaseResources(int reason);

    public abstract void collectValue(int index, Object value);

    public abstract void interruptTask();

    public abstract void onAllCompleted();

    /** Starts waiting on the inputs; with none it completes at once. */
    public final void start() {
        if (this.inputs.isEmpty()) {
            onAllCompleted();
            return;
        }
        int index = 0;
        for (Object input : this.inputs) {
            final int position = index++;
            final Future future = (Future) input;
            ((ListenableFuture) future).addListener(() -> complete(position, future), Runnable::run);
        }
    }

    /** Takes in the outcome of the input at index, which must be done. */
    public final void complete(int index, Future future) {
        try {
            if (future.isCancelled()) {
                if (this.allMustSucceed) {
                    cancel(false);
                }
            } else {
                Object value = future.get();
                if (this.collectsValues) {
                    collectValue(index, value);
                }
            }
        } catch (ExecutionException e) {
            if (this.allMustSucceed) {
                setException(e.getCause());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setException(e);
        }
        process(this.inputs);
    }

    /** Counts one more input in; the last one runs onAllCompleted. */
    public final void process(ImmutableCollectionBase futures) {
        boolean last;
        synchronized (this) {
            last = --this.remaining == 0;
        }
        if (last) {
            releaseResources(2);
            onAllCompleted();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            if (mayInterruptIfRunning) {
                interruptTask();
            }
            releaseResources(1);
        }
        return cancelled;
    }
}
