package unnamed;

/**
 * The reporting flags: whether crashes are reported and at which rates, the sampling divisor for
 * device reports, the trusted-value prefix and the executor switch. Each reads its stored
 * preference, else the default, which keeps the reporting off.
 */
public final class LongFlag {
    public static final Key2 reportCrashes = Key2.createBooleanKey("report_crashes", false);
    public static final Key2 reportRate = Key2.createDoubleKey("crash_report_rate", 0.0d);
    public static final Key2 SAMPLING_RATE = Key2.createDoubleKey("error_sampling_rate", 0.0d);
    /** One report in this many; a rate of 100 reports one call in a hundred. */
    public static final Key2 SAMPLE_RATE = Key2.createLongKey("device_report_sample_rate", 100L);
    public static final Key2 defaultInstance = new Key2(0, 8, "trusted_value_prefix", "");
    public static final Key2 instance = Key2.createBooleanKey("executor_adapter_enabled", false);

    private LongFlag() {
    }
}
