package unnamed;

/**
 * A module of the native ad graph wrapped as a binding: kind 7 the ad utilities as an impression
 * tracker, 8 the mapping. No caller shows its product; see {@link GraphBinding}.
 */
public final class WrappingFactory extends GraphBinding {
    public WrappingFactory(Object... inputs) {
        super(inputs);
    }
}
