package unnamed;

/**
 * Converts between a key object and its serialized form; kind names which of the four
 * conversions of OutputPrefixConverter it serves (12 to 15).
 */
public final class SerializationCallback {
    public final int kind;

    public SerializationCallback(int kind) {
        this.kind = kind;
    }
}
