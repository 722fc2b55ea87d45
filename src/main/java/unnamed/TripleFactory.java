package unnamed;

/**
 * A binding from three inputs; kind 9 is the closed emitter over the close emitter, the state
 * close set and the root executor. No caller shows its product; see {@link GraphBinding}.
 */
public final class TripleFactory extends GraphBinding {
    public TripleFactory(Object... inputs) {
        super(inputs);
    }
}
