package unnamed;

public final class FlowCollectContinuation3 extends InterceptedContinuation {
    public ConditionalEmitter collector;
    public Object savedValue;
    public Object lastResult;
    public int labelBits;
    public final ConditionalEmitter flow;

    public FlowCollectContinuation3(ConditionalEmitter conditionalEmitter, Continuation continuation) {
        super(continuation);
        this.flow = conditionalEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of labelBits before re-entering emit with this continuation. The value
        // just received is kept in lastResult.
        this.labelBits |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
