package unnamed;

/** The converter of the installed WebView provider, fetched once. */
public final class ConverterRegistry {
    /** Holds null when the installed WebView has no support factory. */
    public static final ConverterHolder instance = new ConverterHolder(
            GlueHolder.ADAPTER == null ? null : GlueHolder.ADAPTER.getWebkitToCompatConverter());

    private ConverterRegistry() {
    }
}
