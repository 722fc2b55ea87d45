package unnamed;

/**
 * State of a suspended flow collect call. Resuming it re-enters flow.collect with this object as
 * the continuation.
 */
public final class CollectContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public Flow savedFlow;

    public FlowCollector outerCollector;

    // flow whose collect is re-entered when this continuation resumes
    public final Flow flow;

    public CollectContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
