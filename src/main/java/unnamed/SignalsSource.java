package unnamed;

/**
 * Provides the store a loader reads its signals from; the stub's own store is put here when
 * stores are shared, and the manager's request state when request states are shared.
 */
public final class SignalsSource implements Provider2 {
    public AdStore store;
    public ConsentState state;

    public AdStore provide() {
        return store;
    }

    @Override
    public Object get() {
        return provide();
    }
}
