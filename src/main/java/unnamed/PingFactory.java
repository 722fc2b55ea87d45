package unnamed;

/**
 * The ping listener of the native ad graph; DerivedFactory index 9 adds it to the click sets. No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class PingFactory extends GraphBinding {
    public PingFactory(Object... inputs) {
        super(inputs);
    }
}
