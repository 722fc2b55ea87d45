package unnamed;

/**
 * A binding from two inputs: kind 3 the versioned request, 11 the impression trackers, 14 the
 * reward listener, 17 the asset resolver. No caller shows its product; see {@link GraphBinding}.
 */
public final class PairBinding extends GraphBinding {
    public PairBinding(Object... inputs) {
        super(inputs);
    }
}
