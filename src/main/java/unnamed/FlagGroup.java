package unnamed;

/** Flags that turn on signal reporting for groups of request types; all are off by default. */
public final class FlagGroup {
    public static final ConfigFlag primaryFlag = new ConfigFlag(1, "signal_report_primary_types", false, true, 0);
    public static final ConfigFlag secondaryFlag = new ConfigFlag(1, "signal_report_secondary_types", false, true, 0);
    public static final ConfigFlag singleTypeFlag = new ConfigFlag(1, "signal_report_single_type", false, true, 0);
    public static final ConfigFlag lateTypesFlag = new ConfigFlag(1, "signal_report_late_types", false, true, 0);

    private FlagGroup() {
    }
}
