package unnamed;

/** How far a seek may land before or after the asked position, to reach a sync point. */
public final class SeekParameters {
    /** Seek exactly where asked. */
    public static final SeekParameters DEFAULT = new SeekParameters(0L, 0L);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
