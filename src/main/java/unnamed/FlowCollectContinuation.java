/*
 * Carries a suspended collect call on a FlowEmitter and resumes it by calling emit again with
 * itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends InterceptedContinuation {

    public final FlowEmitter flow;
    public FlowCollector owner;
    public Object savedValue, result;
    public int label;

    public FlowCollectContinuation(FlowEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower 31 bits; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
