/*
 * Forwards collect and getValue to the wrapped StateFlowImpl and holds no state of its own, so
 * collectors always see that flow's emissions and current value.
 */
package unnamed;

/**
 * Read-only view over a StateFlowImpl.
 */
public final class FlowDelegate implements SharedFlow, Flow {
    public final StateFlowImpl delegate;

    public FlowDelegate(StateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override 
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
