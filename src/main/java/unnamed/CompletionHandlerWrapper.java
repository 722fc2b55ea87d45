package unnamed;

public final class CompletionHandlerWrapper extends Fc implements Transform {
    public final Transform handler;
    public final Object value;
    public final U4 context;

    public CompletionHandlerWrapper(Transform transform, Object value, U4 coroutineContext) {
        this.handler = transform;
        this.value = value;
        this.context = coroutineContext;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable is ignored; handler, value and context are passed on unchanged.
        Throwable e = (Throwable) obj;
        U4 context = this.context;
        Sb.d(this.handler, this.value, context);
        return Pm.a;
    }
}
