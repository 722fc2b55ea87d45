package unnamed;

/** Who reports an event of a measurement session. UNSPECIFIED means nobody, NONE the app itself; instances compare by identity. */
public final class StorageMode {
    public static final StorageMode UNSPECIFIED = new StorageMode("unspecified");
    public static final StorageMode NONE = new StorageMode("none");

    public final String text;

    public StorageMode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
