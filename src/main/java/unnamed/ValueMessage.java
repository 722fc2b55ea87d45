package unnamed;

/**
 * What kind of key material a key's data holds: 0 unknown, 1 symmetric, 2 private, 3 public and
 * 4 remote.
 */
public enum ValueMessage {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3),
    NUMBER_4(4);

    /** The value written to the wire. */
    public final int number;

    ValueMessage(int number) {
        this.number = number;
    }
}
