package unnamed;

/** Provides the values of all its providers together, resolved afresh on each get, in order. */
public final class ComposedProvider implements Provider2 {
    public final Provider2[] providers;

    public ComposedProvider(Provider2... providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        Object[] values = new Object[this.providers.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.providers[i].get();
        }
        return values;
    }
}
