/*
 * Continuation frame that, on resume, stores the resumed value in label, sets the sign bit of
 * result and calls the source flow's collect with itself as the continuation.
 */
package unnamed;

public final class CoroutineStateMachine extends InterceptedContinuation {
    public FlowCollector collector;
    public int result;
    public Object label;
    public final Flow source;

    public CoroutineStateMachine(Flow source, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and keeps the lower bits as they were.
        this.result |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
