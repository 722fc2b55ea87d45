package unnamed;

/** Whether a key's output starts with its id prefix; tells variants apart by reference. */
public final class OutputPrefix {
    public static final OutputPrefix PREFIXED = new OutputPrefix("PREFIXED");
    public static final OutputPrefix UNPREFIXED = new OutputPrefix("UNPREFIXED");

    public final String value;

    public OutputPrefix(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
