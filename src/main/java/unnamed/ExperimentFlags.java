package unnamed;

/**
 * Flags for features still being tried out; all are off until the stored options turn them on.
 */
public final class ExperimentFlags {

    public static final ConfigFlag batchReporting = new ConfigFlag(1, "batch_reporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_SIGNAL_HELPER = new ConfigFlag(1, "use_signal_helper", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag INCLUDE_SIGNAL_DATA = new ConfigFlag(1, "include_signal_data", Boolean.FALSE, Boolean.FALSE);

    private ExperimentFlags() {
    }
}
