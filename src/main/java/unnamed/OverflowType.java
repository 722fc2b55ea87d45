package unnamed;

/**
 * Overflow status values; EVENT is the status a limit event sets.
 */
public enum OverflowType {
    NUMBER_0(0),
    NUMBER_1(1);

    public static final OverflowType DEFAULT_VALUE = NUMBER_0;

    public static final OverflowType EVENT = NUMBER_1;

    public static final OverflowType FAILED = NUMBER_1;

    /** The status of a record of a slot taken from the pool. */
    public static final OverflowType POOLED = NUMBER_0;

    /** The value written to the wire. */
    public final int number;

    OverflowType(int number) {
        this.number = number;
    }
}
