package unnamed;

/**
 * The load options of an ad loaded with loadAd, over its adapter holder (kind 19). No caller
 * shows its product; see {@link GraphBinding}.
 */
public final class AdLoadOptions extends GraphBinding {
    public AdLoadOptions(Object... inputs) {
        super(inputs);
    }
}
