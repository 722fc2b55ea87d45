package unnamed;

/** Who owns what a session reports: its script (DEFAULT) or the native layer (PRIMARY). */
public enum SessionOwner {
    DEFAULT("javascript"),
    PRIMARY("native");

    public final String value;
    /** The id requests for this owner are submitted under. */
    public final int sessionId;

    SessionOwner(String label) {
        this.value = label;
        this.sessionId = ordinal();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
