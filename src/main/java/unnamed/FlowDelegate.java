package unnamed;

/**
 * Read-only view over a MutableFlowState. Both methods cast the delegate to StateFlowImpl, so any
 * other implementation throws ClassCastException on first use.
 */
public final class FlowDelegate implements SharedFlow, Flow {
    public final MutableFlowState delegate;

    public FlowDelegate(MutableFlowState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ContinuationResult continuation) {
        return ((StateFlowImpl) this.delegate).collect(flowCollector, continuation);
    }

    @Override 
    public final Object getValue() {
        return ((StateFlowImpl) this.delegate).getValue();
    }
}
