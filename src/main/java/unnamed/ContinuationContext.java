package unnamed;

/**
 * Base of the coroutine continuations: holds their context and turns a resume into afterResume.
 * intercepted tells whether the continuation was made for an already intercepted call.
 */
public abstract class ContinuationContext implements Continuation {
    /** Work queued for the background task; cleared once that task runs. */
    public static volatile Object pending;

    public final CoroutineContext context;
    public final boolean intercepted;

    public ContinuationContext(CoroutineContext context, boolean intercepted) {
        this.context = context;
        this.intercepted = intercepted;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        afterResume(result);
    }

    /** Runs the suspended body; a continuation without one has nothing to run. */
    public void invokeSuspend() {
    }

    /** Starts the continuation now by running its body. */
    public final void start() {
        invokeSuspend();
    }

    /** Called with each result this continuation is resumed with. */
    public void afterResume(Object result) {
    }

    public boolean isIntercepted() {
        return this.intercepted;
    }

    public void resumeCancellableWith(Object result) {
        resumeWith(result);
    }
}
