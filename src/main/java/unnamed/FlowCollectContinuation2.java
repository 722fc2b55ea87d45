/*
 * Resumes collection of the wrapped flow. invokeSuspend stores the resumed value and sets the top
 * bit of stateLabel, the resume flag Kotlin coroutine state machines check. It then re-enters
 * flow.collect with a null collector and this continuation.
 */
package unnamed;

public final class FlowCollectContinuation2 extends InterceptedContinuation {
    public Flow collector;
    public EmitterSlot flowState;
    public final Flow flow;
    public EmitterSlot emitter;
    public Job scope;
    public Object savedResult;
    public Object suspendResult;
    public int stateLabel;

    public FlowCollectContinuation2(Flow flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
