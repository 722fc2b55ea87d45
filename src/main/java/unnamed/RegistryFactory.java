package unnamed;

/** Makes registries; kind picks which. */
public final class RegistryFactory {
    public final int kind;

    public RegistryFactory(int kind) {
        this.kind = kind;
    }
}
