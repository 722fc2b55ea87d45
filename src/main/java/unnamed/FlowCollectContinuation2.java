package unnamed;

public final class FlowCollectContinuation2 extends InterceptedContinuation {
    public FlowSource collector;
    public d8 flowState;
    public final FlowSource flow;
    public EmitterSlot emitter;
    public ec scope;
    public Object savedResult;
    public Object suspendResult;
    public int stateLabel;

    public FlowCollectContinuation2(FlowSource flowSource, K4 continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit on every resume and leaves the lower bits of stateLabel untouched.
        this.stateLabel |= Integer.MIN_VALUE;
        // collect gets a null collector and this continuation.
        return this.flow.collect(null, this);
    }
}
