package unnamed;

/**
 * Provides what source provides once the application context is known; kind names the binding.
 */
public final class ContextBoundFactory implements Provider3 {
    public final ContextProvider contextProvider;
    public final ObjectSupplier source;
    public final int kind;

    public ContextBoundFactory(ContextProvider contextProvider, ObjectSupplier source, int kind) {
        this.contextProvider = contextProvider;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        contextProvider.getContext();
        return source.get();
    }
}
