package unnamed;

/**
 * The mode of a session, stored by its number.
 */
public enum ModeValue {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2);

    private final int number;

    ModeValue(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
