package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A resumption handed to a dispatcher: run resumes the continuation with the state that was
 * stored for it. state holds the resume mode.
 */
public abstract class DispatchedTaskBase implements Runnable {
    public int state;

    public DispatchedTaskBase(int resumeMode) {
        this.state = resumeMode;
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    /**
     * Called when a stored state is dropped because its continuation was cancelled.
     */
    public void onCancellation(Object state, CancellationException cause) {
    }

    @Override
    public final void run() {
        Continuation delegate = getDelegate();
        DispatchedContinuation dispatched = delegate instanceof DispatchedContinuation ? (DispatchedContinuation) delegate : null;
        Continuation continuation = dispatched != null ? dispatched.delegate : delegate;
        CoroutineContext context = continuation.getContext();
        Object oldValue = dispatched != null ? ThreadContextUtils.updateThreadContext(context, dispatched.contextCopy) : null;
        try {
            Object state = takeState();
            Object result = state instanceof HandledFailure ? new FailureValue(((HandledFailure) state).exception) : state instanceof KeyedPair ? ((KeyedPair) state).key : state;
            continuation.resumeWith(result);
        } catch (Throwable e) {
            handleFatalException(e, null);
        } finally {
            if (dispatched != null) {
                ThreadContextUtils.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * A throwable that escaped the coroutine machinery itself: it goes to the thread's uncaught
     * exception handler.
     */
    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread,
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause));
    }
}
