package unnamed;

/**
 * The layout type an ad loaded with loadAd is laid out with (kind 2). No caller shows its
 * product; see {@link GraphBinding}.
 */
public final class LayoutFactory extends GraphBinding {
    public LayoutFactory(Object... inputs) {
        super(inputs);
    }
}
