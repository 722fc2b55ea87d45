package unnamed;

import android.util.Log;

/**
 * A reporter config that writes reports to the log under tag, while settings.enabled is set.
 */
public final class ReporterConfigImpl implements ReporterConfig {
    public final Settings settings = new Settings();
    public final String tag;

    public ReporterConfigImpl(String tag) {
        this.tag = tag;
    }

    @Override
    public void sendReport(String message, int priority, Throwable extra) {
        if (!settings.enabled) {
            return;
        }
        Log.println(priority, tag, extra == null ? message : message + '\n' + Log.getStackTraceString(extra));
    }

    /** Whether reports are passed on. */
    public static final class Settings {
        public volatile boolean enabled;
    }
}
