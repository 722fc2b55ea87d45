package unnamed;

/**
 * Holds one value, which may be computed when first read.
 */
public interface ValueHolder {
    Object getValue();
}
