/*
 * Base continuation that keeps its coroutine context and caches the continuation that wraps it for
 * dispatch. intercepted builds that wrapper lazily from the context, and releaseIntercepted undoes
 * it and leaves a terminal marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends CoroutineImpl {

    private final CoroutineContext _context;

    /**
     * Null until intercepted runs, then either the wrapper or this, and EmptyContinuation.INSTANCE
     * after release.
     */
    private transient Continuation intercepted;

    public InterceptedContinuation(Continuation continuation, CoroutineContext coroutineContext) {

        super(continuation);
        this._context = coroutineContext;
    }

    public InterceptedContinuation(Continuation continuation) {

        // A null completion gives a null context, which makes getContext fail.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {

        CoroutineContext coroutineContext = this._context;
        ParcelUtils.checkNotNullNoMessage(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {

        Continuation continuation = this.intercepted;
        if (continuation == null) {
            // The element under SecurityHelper.KIND_2 acts as the interceptor; without it the
            // continuation is its own intercepted form.
            ContextElement element = getContext().get(SecurityHelper.KIND_2);

            ConstraintListener listener = (ConstraintListener) element;
            if (listener != null) {
                AbstractContextElement continuationInterceptor = (AbstractContextElement) listener;

                continuation = new DispatchedContinuation(continuationInterceptor, this);
            } else {
                continuation = this;
            }

            // Cached, so later calls return the same object without another lookup.
            this.intercepted = continuation;

        }

        return continuation;
    }

    @Override
    public void releaseIntercepted() {

        Continuation continuation = this.intercepted;

        // Only a real wrapper needs releasing; null or this skip straight to the marker.
        if (continuation != null && continuation != this) {

            ContextElement element = getContext().get(SecurityHelper.KIND_2);
            // A wrapper exists only if the element was found, so the element must still be in the
            // context.
            ParcelUtils.checkNotNullNoMessage(element);
            ConstraintListener listener = (ConstraintListener) element;
            StringDecoder.decode(-3983758260697141L);
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Waits while the reusable state is claimed, then detaches the state it holds.
            AtomicReferenceFieldUpdater updater;
            do {
                updater = DispatchedContinuation.reusableUpdater;
            } while (updater.get(dispatched) == CoroutineConstants.REUSABLE_CLAIMED);
            Object state = updater.get(dispatched);
            ResumableContinuation reusable;
            if (state instanceof ResumableContinuation) {
                reusable = (ResumableContinuation) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detachChild();
            }
        }

        // Set in every case, so a later intercepted call returns this marker instead of building a
        // new wrapper.
        this.intercepted = EmptyContinuation.INSTANCE;
    }
}
