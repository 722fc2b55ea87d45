package unnamed;

/**
 * Holds a minimum, a maximum and a current time value.
 */

public final class TimeState{
    /**
     * A time state with all three values unset.
     */
    public static final TimeState UNSET = new TimeState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    /**
     * The minimum value of the time range.
     */
    public final long minValue;
    /**
     * The maximum value of the time range.
     */
    public final long maxValue;
    /**
     * The current time value.
     */
    public final long current;
    /**
     * Each instance gets its own new writer, including the shared UNSET instance.
     */
    public final SampleWriter monitor;

    /**
     * Values are stored as given; nothing checks that minValue ≤ current ≤ maxValue.
     */
    public TimeState(long minValue, long maxValue, long current) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.current = current;
        monitor = new SampleWriter();
    }
}
