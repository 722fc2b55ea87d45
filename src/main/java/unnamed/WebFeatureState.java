package unnamed;

/**
 * The web view features the support glue offers. This build carries no glue (see WebMessageListenerCompat), so no
 * feature is supported and the calls that need one fail with {@link #unsupported()}.
 */
public enum WebFeatureState {
    MESSAGE_LISTENER;

    public boolean isSupported() {
        return false;
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView");
    }
}
