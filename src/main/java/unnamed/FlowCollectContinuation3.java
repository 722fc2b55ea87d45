package unnamed;

public final class FlowCollectContinuation3 extends InterceptedContinuation {
    public FlowCollector collector;
    public Object savedValue;
    public Object lastResult;
    public int labelBits;
    public final FlowCollector flow;

    public FlowCollectContinuation3(FlowCollector conditionalEmitter, Continuation continuation) {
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
