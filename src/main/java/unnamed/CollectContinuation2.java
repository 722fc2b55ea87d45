/*
 * Continuation that re-enters FilterFlow.collect when resumed, keeping the resumed value in result
 * alongside the state label.
 */
package unnamed;

public final class CollectContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final FilterFlow flow;


    public CollectContinuation2(FilterFlow filterFlow, Continuation continuation) {
        super(continuation);
        this.flow = filterFlow;
    }

    @Override 
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the high bit of label, the same resume flag that ScopedInvoker.runCollect tests and
        // strips on its own continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
