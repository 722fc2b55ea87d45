package unnamed;

/**
 * An indexed binding of a hand-built graph (the native ad graph's kind 29 feeds its ad listener).
 * No caller shows its product; see {@link GraphBinding}.
 */
public final class IndexedFactory extends GraphBinding {
    public IndexedFactory(Object... inputs) {
        super(inputs);
    }
}
