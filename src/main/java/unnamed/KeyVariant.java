package unnamed;

/**
 * How a stored key marks its output: with a 5-byte prefix holding its id (TINK, LEGACY, CRUNCHY)
 * or with none (RAW). size is the variant's number in the stored key format.
 */
public enum KeyVariant {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int size;

    KeyVariant(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }
}
