package unnamed;

/**
 * Provides one fixed value, given at construction with the kind of binding it stands for. A
 * subclass without a value (CachedProvider) hands out what its own get makes.
 */
public class ValueProvider implements Provider3 {
    public final Object value;
    public final int kind;

    public ValueProvider(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    protected ValueProvider() {
        this(null, -1);
    }

    @Override
    public Object get() {
        return this.value;
    }

    public Object provide() {
        return get();
    }
}
