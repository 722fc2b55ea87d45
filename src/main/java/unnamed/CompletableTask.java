package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Completes at most once, with a result, an exception or a cancellation. lock guards the state,
 * and listeners are drained after the lock is released.
 */
public final class CompletableTask extends OptionalValue {

    public final Object lock;
    public boolean isComplete;
    public volatile boolean isCancelled;
    public Object result;
    public Exception exception;
    public final AdState listeners;

    public CompletableTask() {
        this.lock = new Object();
        this.listeners = new AdState(7);
    }

    /**
     * Throws if the task is already complete. The message depends on how it completed: a failure,
     * cancellation, or success with the result. setResult and setException call this while holding
     * lock, which is reentrant.
     */
    public final void checkNotDone() {
        if (this.isComplete) {
            final int code = AlreadyCompletedException.CODE;
            boolean complete;
            synchronized (this.lock) {
                complete = this.isComplete;
            }
            IllegalStateException error;
            if (complete) {
                final Exception failure = this.getException();
                String detail;
                if (failure == null) {
                    if (!this.isSuccessful()) {
                        detail = StringDecoder.decode(this.isCancelled ? -2370925026605109L : -2370980861179957L);
                    } else {
                        final String value = String.valueOf(this.getResult());
                        detail = StringDecoder.decode(-2370890666866741L).concat(value);
                    }
                } else {
                    detail = StringDecoder.decode(-2372436855093301L);
                }
                final String prefix = StringDecoder.decode(-2372471214831669L);
                error = new AlreadyCompletedException(prefix.concat(detail), failure);
            } else {
                error = new IllegalStateException(StringDecoder.decode(-2372668783327285L));
            }
            throw error;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Reading before completion fails checkState. A cancelled task throws
            // CancellationException, and a stored exception is rethrown inside
            // WrappedRuntimeException.
            SharedHelpers.checkState(StringDecoder.decode(-2368098938124341L), this.isComplete);
            if (this.isCancelled) {
                throw new CancellationException(StringDecoder.decode(-2368206312306741L));
            } else {
                final Exception exception = this.exception;
                if (exception != null) {
                    throw new WrappedRuntimeException(exception);
                }
                return this.result;
            }
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return this.isComplete && !this.isCancelled && this.exception == null;
        }
    }

    public final void setException(final Exception exception) {
        // A null exception is rejected before the lock is taken, so the task stays incomplete.
        SharedHelpers.checkNotNullWithMessage(exception, StringDecoder.decode(-2368317981456437L));
        synchronized (lock) {
            checkNotDone();
            isComplete = true;
            this.exception = exception;
        }
        // drainQueue runs outside lock, so listeners never execute while lock is held.
        listeners.drainQueue(this);
    }

    public final void setResult(final Object result) {
        synchronized (lock) {
            checkNotDone();
            isComplete = true;
            this.result = result;
        }
        listeners.drainQueue(this);
    }

    public final void cancel() {
        synchronized (lock) {
            // Cancelling an already completed task does nothing and, unlike the setters, does not
            // throw.
            if (isComplete) {
                return;
            }
            isComplete = true;
            isCancelled = true;
        }
        listeners.drainQueue(this);
    }

    /**
     * Drains queued listeners only if the task is complete, and otherwise does nothing.
     */
    public final void notifyIfComplete() {
        synchronized (lock) {
            if (!this.isComplete) {
                return;
            }
        }
        listeners.drainQueue(this);
    }
}
