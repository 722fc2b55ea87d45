package unnamed;

/**
 * Font style values; 3 has no constant.
 */
public enum FontStyleType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_4(4);

    public static final FontStyleType DEFAULT_VALUE = NUMBER_0;

    /** The value written to the wire. */
    public final int number;

    FontStyleType(int number) {
        this.number = number;
    }
}
