package unnamed;

/**
 * The ad state of the native ad graph; DerivedFactory indexes 11, 12, 10 and 7 hand it to the
 * click, impression, visibility and state close sets. No caller shows its product; see {@link
 * GraphBinding}.
 */
public final class AdStateFactory extends GraphBinding {
    public AdStateFactory(Object... inputs) {
        super(inputs);
    }
}
