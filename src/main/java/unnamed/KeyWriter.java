package unnamed;

/**
 * Writes keys of objectClass to their serialized form with callback.
 */
public final class KeyWriter {
    public final Class objectClass;
    public final SerializationCallback callback;

    public KeyWriter(Class objectClass, SerializationCallback callback) {
        this.objectClass = objectClass;
        this.callback = callback;
    }
}
