package unnamed;

/**
 * A binding over one input, the request (kind 1). No caller shows its product; see {@link
 * GraphBinding}.
 */
public final class SingleFactory extends GraphBinding {
    public SingleFactory(Object... inputs) {
        super(inputs);
    }
}
