/*
 * Continuation state for a suspended collect call. invokeSuspend stores the resumed result, sets
 * the sign bit of unit, and calls collect again on the stored flow, passing a null collector and
 * this continuation.
 */
package unnamed;

public final class CollectingContinuation extends InterceptedContinuation {
    public Object result;
    public int unit;
    public FlowCollector collector;
    public final Flow yield;

    public CollectingContinuation(Flow collector, Continuation continuation) {
        super(continuation);
        this.yield = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.unit |= Integer.MIN_VALUE;
        return this.yield.collect(null, this);
    }
}
