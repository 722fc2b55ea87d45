package unnamed;

/** One key of a parsed keyset. */
public final class KeysetEntry {
    public final KeyObject key;

    public KeysetEntry(KeyObject key) {
        this.key = key;
    }
}
