package unnamed;

public abstract class OptionalValue {
}
