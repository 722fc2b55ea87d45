package unnamed;

/**
 * The absent value.
 */
public final class NoValue extends MaybeValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public final MaybeValue map(Mapper function) {
        return this;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("No value present");
    }
}
