package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of every compiled suspending body. resumeWith runs invokeSuspend and hands its outcome up
 * the chain of completions without growing the stack.
 */
public abstract class CoroutineImpl implements Continuation, StackFrame, Serializable {
    public final Continuation completion;

    public CoroutineImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public void releaseIntercepted() {
    }

    @Override
    public StackFrame getCallerFrame() {
        return this.completion instanceof StackFrame ? (StackFrame) this.completion : null;
    }

    @Override
    public final void resumeWith(Object result) {
        CoroutineImpl current = this;
        Object param = result;
        while (true) {
            Continuation completion = current.completion;
            Objects.requireNonNull(completion);
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new FailureValue(e);
            }
            current.releaseIntercepted();
            if (!(completion instanceof CoroutineImpl)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (CoroutineImpl) completion;
            param = outcome;
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
