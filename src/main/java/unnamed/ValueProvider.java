package unnamed;

/** Provides one fixed value, given at construction with the kind of binding it stands for. */
public final class ValueProvider implements Provider3 {
    public final Object value;
    public final int kind;

    public ValueProvider(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.value;
    }

    public Object provide() {
        return this.value;
    }
}
