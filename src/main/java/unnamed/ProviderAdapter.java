package unnamed;

/** Provides the object it was made with; kind tells which of its factory's objects that is. */
public final class ProviderAdapter implements Provider2 {
    public final Object inner;
    public final int kind;

    public ProviderAdapter(Object inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return inner;
    }
}
