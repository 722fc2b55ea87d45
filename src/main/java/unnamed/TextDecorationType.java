package unnamed;

/**
 * Text decoration values of a settings message.
 */
public enum TextDecorationType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2);

    public static final TextDecorationType DEFAULT_VALUE = NUMBER_0;

    /** The value written to the wire. */
    public final int number;

    TextDecorationType(int number) {
        this.number = number;
    }
}
