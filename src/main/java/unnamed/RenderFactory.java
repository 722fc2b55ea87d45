package unnamed;

/**
 * A component-graph binding building the ad renderer from its services. The inputs are kept in constructor order; kind is the trailing int (-1 when none is given).
 * Kind 3 is the SignalManager (its inputs: the interstitial loader it opens, the shake and proximity
 * sensors, context, version info, scheduler, presenter and prefs key); its scheduler comes from
 * BinaryFactory kind 19 over AdComponentFactory kind 3, which the graph does not make yet, so get
 * still fails naming the kind.
 */
public final class RenderFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public RenderFactory(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("RenderFactory kind " + kind + " has no binding");
    }
}
