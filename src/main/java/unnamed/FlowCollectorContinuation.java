/*
 * Holds suspension state for a collect call on flow. invokeSuspend records the resumed result,
 * sets the top bit of labelBits and calls flow.collect again, with null as the collector and this
 * object as the continuation.
 */
package unnamed;

public final class FlowCollectorContinuation extends InterceptedContinuation {

    public int labelBits;
    public final Flow flow;

    public FlowCollector collector;
    public Flow upstream;
    public Object result;

    public FlowCollectorContinuation(Flow flow, InterceptedContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
