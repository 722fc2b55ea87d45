package unnamed;

/**
 * Loads (kind 1) or preloads (kind 0) the assets of a native ad. No caller shows its product; see
 * {@link GraphBinding}.
 */
public final class AssetFactory extends GraphBinding {
    public AssetFactory(Object... inputs) {
        super(inputs);
    }
}
