package unnamed;

/** Who reports an ad session's events: the native layer, its script, or nobody. */
public enum LoadSpec {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    /** Used when no owner is given. */
    public static final LoadSpec DEFAULT = NONE;

    private final String name;

    LoadSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
