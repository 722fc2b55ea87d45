package unnamed;

/**
 * Reads serialized keys of the type typeUrl with callback.
 */
public final class KeyReader {
    public final Metadata typeUrl;
    public final SerializationCallback callback;

    public KeyReader(Metadata typeUrl, SerializationCallback callback) {
        this.typeUrl = typeUrl;
        this.callback = callback;
    }
}
