package unnamed;

import android.content.Context;

/**
 * The crash reporters of one context. Each is made again from context just before an error is
 * reported; the flag FlagKeys.USE_ALTERNATE_REPORTER picks which one.
 */
public final class ReporterHolder {
    public Context context;
    public ErrorReporter3 reporter;
    public ErrorReporter3 alternateReporter;
}
