package unnamed;

/**
 * Display type values of a settings message.
 */
public enum DisplayType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3);

    /** The value written to the wire. */
    public final int number;

    DisplayType(int number) {
        this.number = number;
    }
}
