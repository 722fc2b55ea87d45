package unnamed;

/** A keyset key whose type has no parser; it keeps the serialized key as read. */
public final class UnparsedKey implements KeyObject {
    public final KeyInfo serialization;

    public UnparsedKey(KeyInfo serialization) {
        this.serialization = serialization;
    }
}
