package unnamed;

/** Read-only map kept as key, value pairs in one array; keySet is made on first use. */
public final class EncodingMap {
    public final Object[] entries;
    public final int size;
    public EncodingKeySet keySet;

    public EncodingMap(Object[] entries) {
        this.entries = entries;
        this.size = entries.length / 2;
    }
}
