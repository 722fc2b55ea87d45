/*
 * Continuation for a suspended TransformingCollector.emit call: on resumption it stores the
 * result, sets the label's sign bit and calls emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public EmitContinuation(TransformingCollector c, Continuation continuation) {
        super(continuation);
        this.flow = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
