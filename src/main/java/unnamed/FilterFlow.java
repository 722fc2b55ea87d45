/*
 * Flow that passes the source's values through a FilterCollector built from the predicate. It runs
 * as a suspendable state machine whose progress is kept in a CollectContinuation2.
 */
package unnamed;

public final class FilterFlow implements Flow {
    public final CoroutineFunction predicate;
    public final Flow source;

    public FilterFlow(Flow source, CoroutineFunction predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CollectContinuation2 collectContinuation;
        reuse: {
            // A continuation is reused only when its sign bit is set, which marks a resumption;
            // clearing the bit restores the real label, e.g. 0x80000001 becomes 1.
            if (continuation instanceof CollectContinuation2) {
                collectContinuation = (CollectContinuation2) continuation;
                int previousLabel = collectContinuation.label;
                if ((previousLabel & Integer.MIN_VALUE) != 0) {
                    collectContinuation.label = previousLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            collectContinuation = new CollectContinuation2(this, continuation);
        }
        Object obj = collectContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = collectContinuation.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist.
                throw new IllegalStateException(StringDecoder.decode(-4429094829684789L));
            }
            MiscUtils.throwIfFailure(obj);
        } else {
            MiscUtils.throwIfFailure(obj);
            FilterCollector filterCollector = new FilterCollector(collector, this.predicate);
            // The label is set before collecting, so a resumption after suspension enters the
            // label 1 branch, which only rethrows a stored failure.
            collectContinuation.label = 1;
            if (this.source.collect(filterCollector, collectContinuation) == suspended) {
                return suspended;
            }
        }
        // the upstream flow is never expected to complete normally
        throw new NothingValueException();
    }
}
