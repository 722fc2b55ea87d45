package unnamed;

/**
 * Frame of FlowUtils.first, kept while the collection is suspended.
 */
public final class FirstContinuation extends InterceptedContinuation {
    public ValueWrapper2 holder;
    public EmitAdapter emitter;
    public Object result;
    public int label;

    public FirstContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.first(null, this);
    }
}
