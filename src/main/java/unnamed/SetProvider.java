package unnamed;

/**
 * Provides the union built by setProvider. kind names the binding the set is for; every kind
 * gives the same union.
 */
public final class SetProvider implements Provider3 {
    public final SetUnion setProvider;
    public final int kind;

    public SetProvider(SetUnion setProvider, int kind) {
        this.setProvider = setProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return setProvider.get();
    }
}
