package unnamed;

/**
 * A component-graph binding building ad components from the graph's providers. The inputs are kept in constructor order; kind is the trailing int (-1 when none is given).
 * No caller shows what its kinds build, so get fails naming the kind.
 */
public final class AdComponentFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public AdComponentFactory(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("AdComponentFactory kind " + kind + " has no binding");
    }
}
