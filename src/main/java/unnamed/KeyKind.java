package unnamed;

/**
 * What kind of key material a key holds, by wire number 0 to 4.
 * UNRECOGNIZED stands for a number read from the wire that has no constant.
 */
public enum KeyKind {
    KIND_0(0),
    KIND_1(1),
    KIND_2(2),
    KIND_3(3),
    KIND_4(4),
    UNRECOGNIZED(-1);

    private final int number;

    KeyKind(int number) {
        this.number = number;
    }

    /** The wire number; UNRECOGNIZED has none. */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
