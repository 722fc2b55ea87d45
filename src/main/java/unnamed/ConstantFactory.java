package unnamed;

/**
 * A fixed input of the native ad graph; kind names it (1 the ad load state's, 2 the ad type, 3
 * the source). No caller shows its product; see {@link GraphBinding}.
 */
public final class ConstantFactory extends GraphBinding {
    public ConstantFactory(Object... inputs) {
        super(inputs);
    }
}
