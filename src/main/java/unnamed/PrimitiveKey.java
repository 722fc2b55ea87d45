package unnamed;

/**
 * A key of a key set, kept for building its primitive.
 */
public final class PrimitiveKey {
    public final CryptoKey key;

    public PrimitiveKey(CryptoKey key) {
        this.key = key;
    }
}
