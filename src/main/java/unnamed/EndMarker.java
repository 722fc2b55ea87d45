package unnamed;

/** Stand-in record that marks the end of a record sequence; it is never read from a file. */
public final class EndMarker implements DataRecord {
    public final String type;

    public EndMarker(String type) {
        this.type = type;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
