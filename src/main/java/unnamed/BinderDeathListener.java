/*
 * Handles the death of a remote binder: it logs the reporter's country value and clears the
 * reporter's pending list.
 */
package unnamed;

import android.os.IBinder;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final CrashReporter reporter;

    public BinderDeathListener(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void binderDied() {
        Object[] args = new Object[1];
        CrashReporter reporter = this.reporter;
        args[0] = (String) reporter.country;
        ((TaggedLogger) reporter.handler).info(StringDecoder.decode(-1057279214352437L), args);
        // The list is cleared while holding its own monitor, so code that adds to it under that
        // monitor is excluded during the clear.
        synchronized ((ArrayList) reporter.executor) {
            ((ArrayList) reporter.executor).clear();
        }
    }
}
