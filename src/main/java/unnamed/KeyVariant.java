package unnamed;

/**
 * How a key marks its output: with a 5-byte prefix holding its id (TINK, LEGACY, CRUNCHY) or
 * with none (RAW, NO_PREFIX). size is the variant's number in the stored key format.
 */
public enum KeyVariant {
    UNKNOWN_PREFIX("UNKNOWN_PREFIX", 0),
    TINK("TINK", 1),
    LEGACY("LEGACY", 2),
    RAW("RAW", 3),
    CRUNCHY("CRUNCHY", 4),
    NO_PREFIX("NO_PREFIX", 5);

    public final String name;
    private final int size;

    KeyVariant(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }
}
