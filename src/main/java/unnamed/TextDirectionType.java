package unnamed;

/**
 * Connection state values; CONNECTING to SUSPENDED are the names the network monitor uses for 1 to 5.
 */
public enum TextDirectionType {
    NUMBER_0(0),
    NUMBER_1(1),
    NUMBER_2(2),
    NUMBER_3(3),
    NUMBER_4(4),
    NUMBER_5(5);

    public static final TextDirectionType CONNECTING = NUMBER_1;

    public static final TextDirectionType CONNECTED = NUMBER_2;

    public static final TextDirectionType DISCONNECTING = NUMBER_3;

    public static final TextDirectionType DISCONNECTED = NUMBER_4;

    public static final TextDirectionType SUSPENDED = NUMBER_5;

    /** The value written to the wire. */
    public final int number;

    TextDirectionType(int number) {
        this.number = number;
    }
}
