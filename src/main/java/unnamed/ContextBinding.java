package unnamed;

/**
 * A helper over the context module (kind 13). No caller shows its product; see {@link
 * GraphBinding}.
 */
public final class ContextBinding extends GraphBinding {
    public ContextBinding(Object... inputs) {
        super(inputs);
    }
}
