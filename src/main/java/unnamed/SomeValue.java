package unnamed;

/**
 * A present value, never null.
 */
public final class SomeValue extends MaybeValue {
    public final Object value;

    public SomeValue(Object value) {
        value.getClass();
        this.value = value;
    }

    /** The function must not return null. */
    @Override
    public final MaybeValue map(Mapper function) {
        return new SomeValue(function.apply(value));
    }

    @Override
    public final Object get() {
        return value;
    }
}
