package unnamed;

/**
 * Answers whether a WebView feature, named as apps name it, can be used.
 */
public final class FeatureSupport {
    /** True when any feature of that name is supported; unknown names are not. */
    public static boolean isFeatureEnabled(String name) {
        // Touching Algorithms makes its static block record every feature first.
        Algorithms.PRIMARY.getClass();
        synchronized (Algorithm.VALUES) {
            for (Object value : Algorithm.VALUES) {
                Algorithm feature = (Algorithm) value;
                if (feature.publicName.equals(name) && feature.isSupported()) {
                    return true;
                }
            }
        }
        return false;
    }
}
