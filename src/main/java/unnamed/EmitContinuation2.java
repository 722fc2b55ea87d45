/*
 * Continuation that records the resumed result and sets the sign bit of label, which keeps its low
 * bits, then calls FlowEmitter.emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends InterceptedContinuation {

	public Object result;
    public int label;
    public final FlowEmitter emitter;

    public EmitContinuation2(FlowEmitter flowEmitter, Continuation continuationWrapper) {
        super(continuationWrapper);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label;
        label = i | Integer.MIN_VALUE;

        return emitter.emit(null, this);
    }
}
