package unnamed;

/**
 * Provides what source provides, asked afresh on each get. kind names the binding it serves.
 */
public final class KeyedProvider implements Provider3 {
    public final LazyProvider2 source;
    public final int kind;

    public KeyedProvider(LazyProvider2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
