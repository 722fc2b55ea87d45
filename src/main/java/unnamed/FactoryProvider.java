package unnamed;

/**
 * Provides the inputs a component factory of the given kind is built from: the values of its
 * providers, resolved afresh on each get, in the order given.
 */
public final class FactoryProvider implements Provider2 {
    public final Provider2[] providers;
    public final int kind;

    public FactoryProvider(Provider2 context, Provider2 source, Provider2 options, Provider2 first, Provider2 second, int kind) {
        this.providers = new Provider2[]{context, source, options, first, second};
        this.kind = kind;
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
