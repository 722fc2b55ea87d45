/*
 * Runs a coroutine made from a factory and mirrors how it ends into the completion promise. The
 * constructor builds the continuation with this job passed as both of its context arguments.
 * invokeSuspend drives that continuation, and afterResume settles the promise with the final
 * value.
 */
package unnamed;

public final class CoroutineJob extends ContinuationContext {
    public final ContinuationResult deferred;
    /** Completed with the coroutine's value, or with the failure it ended with. */
    public final Promise completion = new Promise();

    public CoroutineJob(CoroutineContext coroutineContext, CoroutineFactory coroutineFactory) {
        super(coroutineContext, false);
        this.deferred = ApkSignatureVerifier.createContinuation(coroutineFactory, this, this);
    }

    @Override
    public final void afterResume(Object result) {
        // A FailureValue wraps the exception the coroutine ended with, so the promise fails with
        // that exception rather than holding the wrapper as a value.
        if (result instanceof FailureValue) {
            this.completion.setException(((FailureValue) result).exception);
        } else {
            this.completion.set(result);
        }
    }

    @Override
    public final void invokeSuspend() {
        ContinuationResult continuationResult = this.deferred;
        try {
            ContinuationResult resolved = ApkSignatureVerifier.resolveContinuation(continuationResult);
            CoroutineConstants.dispatchResult(UnitValue.INSTANCE, null, resolved);
            return;
        } catch (Throwable th) {
            // The failure is passed to resumeWith before it is rethrown, so the job is resumed
            // with it and the caller still sees the original throwable.
            resumeWith(MiscUtils.toFailure(th));
            throw th;
        }
    }
}
