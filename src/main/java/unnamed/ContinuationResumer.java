package unnamed;

public final class ContinuationResumer extends AbstractJob {
    public final ResumableContinuation continuation;

    public ContinuationResumer(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable e) {
        // A HandledFailure state resumes the continuation with a failure built from its exception.
        // Any other state is unboxed and resumed as a value.
        Object state = getList().getState();
        boolean failed = state instanceof HandledFailure;
        ResumableContinuation continuation = this.continuation;
        if (failed) {
            continuation.resumeWith(MiscUtils.toFailure(((HandledFailure) state).exception));
        } else {
            continuation.resumeWith(Values.unwrapValue(state));
        }
    }
}
