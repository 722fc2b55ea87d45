package unnamed;

/**
 * Which case of the value oneof is set, by number 0 to 5.
 * UNRECOGNIZED stands for a number read from the wire that has no constant.
 */
public enum ValueKind {
    KIND_0(0),
    KIND_1(1),
    KIND_2(2),
    KIND_3(3),
    KIND_4(4),
    KIND_5(5),
    UNRECOGNIZED(-1);

    private final int number;

    ValueKind(int number) {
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
