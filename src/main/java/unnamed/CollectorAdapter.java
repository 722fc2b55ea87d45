/*
 * Implements Flow by passing each collect call, with its collector and continuation unchanged, to
 * the wrapped source and returning that result.
 */
package unnamed;

public final class CollectorAdapter implements Flow {
    public final Flow source;

    public CollectorAdapter(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.source.collect(flowCollector, continuation);
    }
}
