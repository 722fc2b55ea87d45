package unnamed;

/**
 * The type URL of a serialized key or parameters; equal when the text is equal.
 */
public final class Metadata {
    public final String value;

    public Metadata(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && ((Metadata) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
