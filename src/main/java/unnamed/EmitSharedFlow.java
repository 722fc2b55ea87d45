package unnamed;

/**
 * Frame of EmitAdapter.emit, kept while the target collector is suspended.
 */
public final class EmitSharedFlow extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EmitAdapter adapter;

    public EmitSharedFlow(EmitAdapter adapter, Continuation completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
