package unnamed;

/**
 * Scroll mode values of a settings message.
 */
public enum ScrollModeType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2);

    /** The value written to the wire. */
    public final int number;

    ScrollModeType(int number) {
        this.number = number;
    }
}
