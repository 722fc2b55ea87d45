package unnamed;

/**
 * Connection state values; h to l are the names the network monitor uses for 1 to 5.
 */
public enum TextDirectionType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3),
    NUMBER_4(4),
    NUMBER_5(5);

    public static final TextDirectionType h = NUMBER_1;

    public static final TextDirectionType i = NUMBER_2;

    public static final TextDirectionType j = NUMBER_3;

    public static final TextDirectionType k = NUMBER_4;

    public static final TextDirectionType l = NUMBER_5;

    /** The value written to the wire. */
    public final int number;

    TextDirectionType(int number) {
        this.number = number;
    }
}
