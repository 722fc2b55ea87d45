package unnamed;

/**
 * Text alignment values of a settings message.
 */
public enum TextAlignmentType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3),
    NUMBER_4(4),
    NUMBER_5(5),
    NUMBER_6(6),
    NUMBER_7(7),
    NUMBER_8(8),
    NUMBER_9(9),
    NUMBER_10(10),
    NUMBER_11(11);

    public static final TextAlignmentType DEFAULT = NUMBER_0;

    /** The state WebViewBridge gives its own id suffix: the first value after DEFAULT. */
    public static final TextAlignmentType ALTERNATE = NUMBER_1;

    /** The value written to the wire. */
    public final int number;

    TextAlignmentType(int number) {
        this.number = number;
    }
}
