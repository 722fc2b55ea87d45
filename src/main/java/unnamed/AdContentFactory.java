package unnamed;

/**
 * The content of a loaded native ad: its request, config, web view, request id and ad config. No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class AdContentFactory extends GraphBinding {
    public AdContentFactory(Object... inputs) {
        super(inputs);
    }
}
