package unnamed;

/**
 * Holds one value, which may be computed when first read.
 */
public interface ValueHolder extends ObjectSupplier {
    Object getValue();

    /** As a supplier, a holder supplies its value. */
    @Override
    default Object get() {
        return getValue();
    }
}
