package unnamed;

/**
 * The adapter holder of an ad loaded with loadAd (kind 25). No caller shows its product; see
 * {@link GraphBinding}.
 */
public final class HolderFactory extends GraphBinding {
    public HolderFactory(Object... inputs) {
        super(inputs);
    }
}
