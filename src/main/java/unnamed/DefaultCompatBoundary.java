package unnamed;

/**
 * Holds the default behaviour of CompatBoundary's methods.
 */
public final class DefaultCompatBoundary {
    public static final DefaultCompatBoundary INSTANCE = new DefaultCompatBoundary();

    private DefaultCompatBoundary() {
    }
}
