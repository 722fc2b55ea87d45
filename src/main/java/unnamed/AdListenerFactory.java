package unnamed;

/**
 * The ad listener of the native ad graph; DerivedFactory indexes 1 to 6 hand it to the click, ad
 * event, close, impression, load and overlay sets. No caller shows its product; see {@link
 * GraphBinding}.
 */
public final class AdListenerFactory extends GraphBinding {
    public AdListenerFactory(Object... inputs) {
        super(inputs);
    }
}
