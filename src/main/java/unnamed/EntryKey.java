package unnamed;

/** The key a loaded entry is cached under. */
public final class EntryKey {
    public final Object key;

    public EntryKey(Object key) {
        this.key = key;
    }
}
