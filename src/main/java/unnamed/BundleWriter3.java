package unnamed;

/**
 * Writes its values into the target it is given, usually a Bundle.
 */
public interface BundleWriter3 {
    void apply(Object target);
}
