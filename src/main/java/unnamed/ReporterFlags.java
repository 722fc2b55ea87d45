package unnamed;

/** Flags for the default crash reporter. */
public abstract class ReporterFlags {
    public static final Key2 enabled = Key2.createBooleanKey("crash_reporter_enabled", true);
    /** Allows the default reporter even where the other checks would not. */
    public static final Key2 forceEnabled = Key2.createBooleanKey("crash_reporter_force_enabled", false);
}
