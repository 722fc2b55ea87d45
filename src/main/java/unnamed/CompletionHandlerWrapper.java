/*
 * One-argument callback that casts its argument to Throwable, passes handler, value and context to
 * Sb.d, and returns Unit.
 */
package unnamed;

public final class CompletionHandlerWrapper extends LambdaBase implements Transform {
    public final Transform handler;
    public final Object value;
    public final CoroutineContext context;

    public CompletionHandlerWrapper(Transform transform, Object value, CoroutineContext coroutineContext) {
        super(1);
        this.handler = transform;
        this.value = value;
        this.context = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null for this cast, though its value is not used
        // afterwards.
        Throwable e = (Throwable) obj;
        CoroutineContext context = this.context;
        Sb.d(this.handler, this.value, context);
        return UnitValue.INSTANCE;
    }
}
