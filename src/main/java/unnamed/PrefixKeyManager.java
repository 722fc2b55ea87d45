package unnamed;

/** Registers a converter for serialized keys or parameters with one type URL. */
public final class PrefixKeyManager {
    public final ByteArrayWrapper typeUrl;
    public final Object converter;

    public PrefixKeyManager(ByteArrayWrapper typeUrl, Object converter) {
        this.typeUrl = typeUrl;
        this.converter = converter;
    }
}
