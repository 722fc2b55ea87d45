package unnamed;

/**
 * Builds the native ad object from the response data, its ad type and source. No caller shows its
 * product; see {@link GraphBinding}.
 */
public final class NativeAdFactory extends GraphBinding {
    public NativeAdFactory(Object... inputs) {
        super(inputs);
    }
}
