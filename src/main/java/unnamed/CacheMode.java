package unnamed;

/** Kind of creative a measurement session covers, or a granted/denied status. NONE means the script defines it; instances compare by identity. */
public final class CacheMode {
    public static final CacheMode NONE = new CacheMode("none");
    public static final CacheMode ENABLED = new CacheMode("enabled");
    public static final CacheMode DISABLED = new CacheMode("disabled");

    public final String text;

    public CacheMode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
