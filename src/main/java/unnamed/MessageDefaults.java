package unnamed;

/**
 * Numbered values 0, 1 and 1000; INSTANCE and DEFAULT name the first.
 */
public enum MessageDefaults {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_1000(1000);

    public static final MessageDefaults INSTANCE = NUMBER_0;

    public static final MessageDefaults DEFAULT = NUMBER_0;

    /** The value written to the wire. */
    public final int number;

    MessageDefaults(int number) {
        this.number = number;
    }
}
