/*
 * Holds suspension state for ParcelUtils.withTimeoutOrNull. invokeSuspend stores the resumed
 * result, sets the top bit of labelBits and calls that function again with this object.
 */
package unnamed;

public final class DelayedContinuation extends InterceptedContinuation {

    public int labelBits;
    public ValueWrapper2 timer;
    public CoroutineFunction job;
    public Object result;

    public DelayedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return ParcelUtils.withTimeoutOrNull(0L, null, this);
    }
}
