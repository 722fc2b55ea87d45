package unnamed;

/**
 * Forwards collect to the wrapped source unchanged and adds nothing of its own.
 */
public final class CollectorAdapter implements Collectable, CollectableStage {
    public final CollectableSource source;

    public CollectorAdapter(CollectableSource source) {
        this.source = source;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, ResumeCallback continuation) {
        return this.source.collect(flowCollector, continuation);
    }
}
