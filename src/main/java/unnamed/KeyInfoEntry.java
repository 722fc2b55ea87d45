package unnamed;

/**
 * What a keyset reports about one key: its status, index, key string and type URL.
 */
public final class KeyInfoEntry {
    public final NamedConstant2 status;
    public final int keyIndex;
    public final String keyString;
    public final String typeUrl;

    public KeyInfoEntry(NamedConstant2 status, int keyIndex, String keyString, String typeUrl) {
        this.status = status;
        this.keyIndex = keyIndex;
        this.keyString = keyString;
        this.typeUrl = typeUrl;
    }
}
