package unnamed;

/**
 * A binding combining root and request bindings: the load environment and the ad load state. No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class CombinedFactory extends GraphBinding {
    public CombinedFactory(Object... inputs) {
        super(inputs);
    }
}
