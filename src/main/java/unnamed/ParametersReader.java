package unnamed;

/**
 * Reads serialized parameters of the type typeUrl with callback.
 */
public final class ParametersReader {
    public final Metadata typeUrl;
    public final SerializationCallback callback;

    public ParametersReader(Metadata typeUrl, SerializationCallback callback) {
        this.typeUrl = typeUrl;
        this.callback = callback;
    }
}
