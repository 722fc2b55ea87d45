package unnamed;

/** Class loader lookups. */
public final class ClassLoaders {
    private ClassLoaders() {
    }

    /** The loader of the installed WebView implementation. */
    public static ClassLoader current() {
        return android.webkit.WebView.getWebViewClassLoader();
    }
}
