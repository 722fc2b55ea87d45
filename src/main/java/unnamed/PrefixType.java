package unnamed;

/**
 * What a key puts in front of its output, numbered as in the key protos: the standard 5-byte
 * prefix, the legacy one, none, or a second standard one. Some callers use the other names below.
 */
public enum PrefixType {
    UNKNOWN_PREFIX(0),
    STANDARD_PREFIX(1),
    LEGACY_PREFIX(2),
    NO_PREFIX(3),
    PREFIX_SECONDARY(4);

    public static final PrefixType PREFIX_PRIMARY = STANDARD_PREFIX;
    public static final PrefixType PREFIX_LEGACY = LEGACY_PREFIX;
    public static final PrefixType RAW = NO_PREFIX;
    public static final PrefixType NONE = NO_PREFIX;

    private final int number;

    PrefixType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The type with that number, or null for an unknown number. */
    public static PrefixType forNumber(int number) {
        for (PrefixType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
