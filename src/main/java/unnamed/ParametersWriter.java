package unnamed;

/**
 * Writes parameters of objectClass to their serialized form with callback.
 */
public final class ParametersWriter {
    public final Class objectClass;
    public final SerializationCallback callback;

    public ParametersWriter(Class objectClass, SerializationCallback callback) {
        this.objectClass = objectClass;
        this.callback = callback;
    }
}
