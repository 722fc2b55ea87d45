package unnamed;

/**
 * Feature levels of the WebView support library; FIRST is the first level.
 */
public final class FeatureIds {
    public static final int FIRST = 1;
}
