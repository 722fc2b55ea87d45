package unnamed;

/**
 * Frame of FlowUtils.collectOrThrow, kept while the collection is suspended.
 */
public final class CollectOrThrowContinuation extends InterceptedContinuation {
    public ValueWrapper2 holder;
    public Object result;
    public int label;

    public CollectOrThrowContinuation(InterceptedContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectOrThrow(null, null, this);
    }
}
