package unnamed;

/**
 * The client of a loaded ad, built from its request bindings, emitters, content and defaults. No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class ClientFactory extends GraphBinding {
    public ClientFactory(Object... inputs) {
        super(inputs);
    }
}
