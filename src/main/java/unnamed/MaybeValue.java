package unnamed;

/**
 * A value that may be absent: SomeValue holds one, NoValue holds none.
 */
public abstract class MaybeValue {
    /** The mapped value, or absent when this is absent. */
    public abstract MaybeValue map(Mapper function);

    /** The value; an absent value fails with IllegalStateException. */
    public abstract Object get();
}
