/*
 * Pairs a CoroutineContext with a Throwable and forwards every context operation to the delegate,
 * so lookups and folds behave exactly as they do on the delegate.
 */
package unnamed;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext delegate;

    public ExceptionContext(CoroutineContext coroutineContext, Throwable th) {
        this.exception = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final Object fold(Object obj, CoroutineFunction coroutineFunction) {
        return this.delegate.fold(obj, coroutineFunction);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // The result is whatever the delegate returns, not a new ExceptionContext, so the
        // exception is not carried into it.
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
