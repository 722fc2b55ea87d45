package unnamed;

/** Whether the diagnostics bundle (top activity, stats, items) is written; off by default. */
public final class DiagnosticsFlag {
    public static final Key2 flag = Key2.createBooleanKey("diagnostics_bundle_enabled", false);

    private DiagnosticsFlag() {
    }
}
