package unnamed;

/** The feature ids the installed WebView provider supports. */
public final class IdSource {
    public static final IdSource INSTANCE = new IdSource();

    private IdSource() {
    }

    /** None when the installed WebView has no support factory. */
    public String[] allIds() {
        ResponseHolder factory = GlueHolder.ADAPTER;
        return factory == null ? new String[0] : factory.supportedFeatures();
    }
}
