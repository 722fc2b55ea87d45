/*
 * Continuation state for a suspended single call. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters FlowUtils.single with this object as its state.
 */
package unnamed;

public final class SingleContinuation extends InterceptedContinuation {
    public ValueWrapper2 continuation;
    public Object result;
    public int label;

    public SingleContinuation(final Continuation resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.single(null, this);
    }
}
