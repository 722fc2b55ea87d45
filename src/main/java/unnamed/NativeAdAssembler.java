package unnamed;

/**
 * Assembles the native ad from its client, mapping, native ad factory and asset loaders. No
 * caller shows its product; see {@link GraphBinding}.
 */
public final class NativeAdAssembler extends GraphBinding {
    public NativeAdAssembler(Object... inputs) {
        super(inputs);
    }
}
