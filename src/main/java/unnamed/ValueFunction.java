package unnamed;

/** Maps the value of a present OptionalValue. */
public interface ValueFunction {
    Object apply(Object value);
}
