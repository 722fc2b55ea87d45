package unnamed;

/**
 * The job of one withTimeout call. It is the scope and the completion of the timed block; when it
 * runs, the time is up and it is cancelled with a TimeoutCancelledException. The caller's
 * continuation gets the outcome once the block finishes after having suspended.
 */
public final class DelayedTask5 extends BooleanResultBase implements Runnable, Continuation, CoroutineScope {
    public final long timeMillis;
    public final Continuation continuation;
    public final CoroutineContext context;

    public DelayedTask5(long timeMillis, Continuation continuation) {
        super(true);
        this.timeMillis = timeMillis;
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    @Override
    public final void run() {
        cancel(new TimeoutCancelledException("Timed out waiting for " + this.timeMillis + " ms", this));
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** The block finished after suspending: its outcome, or the timeout, goes to the caller. */
    @Override
    public final void resumeWith(Object result) {
        Object proposed = result instanceof FailureValue ? new HandledFailure(((FailureValue) result).exception, false) : result;
        Object state = makeCompletingOnce(proposed);
        if (state instanceof HandledFailure) {
            this.continuation.resumeWith(MiscUtils.toFailure(((HandledFailure) state).exception));
        } else if (state != Values.ERROR_VALUE) {
            this.continuation.resumeWith(state);
        }
    }
}
