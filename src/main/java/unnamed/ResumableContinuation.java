package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Continuation of a suspended call that is resumed once, by a result or by cancellation.
 * getResult tells the suspending caller whether the result came before it returned; a result that
 * comes later resumes the delegate.
 */
public final class ResumableContinuation implements Continuation, StackFrame {
    private static final Object ACTIVE = new Object();
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final int resumeMode;
    public final ContinuationResult delegate;
    public final CoroutineContext context;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);
    private volatile boolean cancellable;
    private volatile Receiver cancellationHandler;

    public ResumableContinuation(int resumeMode, ContinuationResult delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    /**
     * From here on a cancellation of the parent job resumes this continuation with its cause.
     */
    public void initCancellability() {
        this.cancellable = true;
    }

    /**
     * Parent cancellation no longer reaches this continuation.
     */
    public void detachChild() {
        this.cancellable = false;
    }

    /**
     * handler receives the cause if this continuation is cancelled.
     */
    public void onCancellation(Receiver handler) {
        this.cancellationHandler = handler;
    }

    public void releaseResources() {
        detachChild();
    }

    public boolean isActive() {
        return this.state.get() == ACTIVE;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public StackFrame getCallerFrame() {
        return this.delegate instanceof StackFrame ? (StackFrame) this.delegate : null;
    }

    /**
     * COROUTINE_SUSPENDED while no result has come; otherwise the result, or its exception thrown.
     */
    public Object getResult() {
        if (this.decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object result = this.state.get();
        if (result instanceof HandledFailure) {
            throw ResumableContinuation.<RuntimeException>rethrow(((HandledFailure) result).exception);
        }
        return result;
    }

    @Override
    public void resumeWith(Object result) {
        Throwable failure = ResultBox.getThrowable(result);
        if (this.state.compareAndSet(ACTIVE, failure != null ? new HandledFailure(failure, false) : result)) {
            dispatchResume();
        }
    }

    /**
     * Claims the continuation for value; the token returned is then passed to completeResume.
     * Null when it was resumed or cancelled already.
     */
    public AdConfigValues tryResume(Object value, Object idempotent) {
        return this.state.compareAndSet(ACTIVE, value) ? RESUME_TOKEN : null;
    }

    public void completeResume(Object token) {
        dispatchResume();
    }

    /**
     * The cause this continuation is cancelled with when its parent job is.
     */
    public Throwable tryResume(Job parent) {
        return parent.getCancellationException();
    }

    public boolean cancel(Throwable cause) {
        if (!this.cancellable) {
            return false;
        }
        Throwable reason = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        if (!this.state.compareAndSet(ACTIVE, new HandledFailure(reason, false))) {
            return false;
        }
        Receiver handler = this.cancellationHandler;
        if (handler != null) {
            handler.invoke(reason);
        }
        dispatchResume();
        return true;
    }

    /**
     * Resumes with Unit. When dispatcher is the one the delegate would be dispatched by, the
     * caller is already on it, so the delegate runs in place.
     */
    public void dispatchTo(AbstractContextElement dispatcher) {
        if (!this.state.compareAndSet(ACTIVE, UnitValue.INSTANCE)) {
            return;
        }
        if (this.decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        ContinuationResult delegate = this.delegate;
        if (delegate instanceof DispatchedContinuation && ((DispatchedContinuation) delegate).dispatcher == dispatcher) {
            ((DispatchedContinuation) delegate).delegate.resumeWith(UnitValue.INSTANCE);
        } else {
            CoroutineConstants.resumeCancellable(delegate, UnitValue.INSTANCE);
        }
    }

    private static final AdConfigValues RESUME_TOKEN = new AdConfigValues("RESUME_TOKEN", 0);

    private void dispatchResume() {
        if (this.decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        Object result = this.state.get();
        if (result instanceof HandledFailure) {
            result = new FailureValue(((HandledFailure) result).exception);
        }
        CoroutineConstants.resumeCancellable(this.delegate, result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + this.delegate + ")@" + Integer.toHexString(System.identityHashCode(this));
    }
}
