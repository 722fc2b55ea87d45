package unnamed;

public final class ContinuationResumer extends jc {
    public final kc continuation;

    public ContinuationResumer(kc continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        j((Throwable) obj);
        return Pm.a;
    }

    @Override
    public final void j(Throwable e) {
        // A T3 state resumes the continuation with a failure built from its a. Any other state is
        // unboxed and resumed as a value.
        Object state = i().F();
        boolean failed = state instanceof T3;
        O2 continuation = this.continuation;
        if (failed) {
            continuation.resumeWith(AdUtil.failureOf(((T3) state).a));
        } else {
            continuation.resumeWith(StateUnboxing.unbox(state));
        }
    }
}
