/*
 * Provider whose get() asks the lazy provider for its AdContext4 and returns that context's
 * tracker.
 */
package unnamed;

public final class ValueSource implements Provider2 {
    public final LazyProvider2 source;

    public ValueSource(LazyProvider2 provider) {
        this.source = provider;
    }

    @Override
    public final AdTracker get() {
        return ((AdContext4) this.source.get()).tracker;
    }
}
