/*
 * A DispatchHandler that reacts to failures: dispatch rethrows every throwable after an optional
 * cleanup, while message handling reports exceptions and carries on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class SafeHandler extends DispatchHandler {

    @Override
    public final void dispatchMessageDirect(final Message message) {
        try {
            super.dispatchMessageDirect(message);
            return;
        } catch (Throwable t) {
            BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
            Context context = AppGlobals.instance.errorReporter.context;
            // Cleanup runs only when a context is known and the reportCrashes flag is on. A flag
            // that cannot be read counts as off, and the throwable is rethrown either way.
            report: {
                if (context != null) {
                    try {
                        if (!(Boolean) LongFlag.reportCrashes.get()) {
                            break report;
                        }
                    } catch (IllegalStateException ex) {
                        break report;
                    }
                    SafeCleanup.cleanUp(context, t);
                }
            }
            throw t;
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        try {
            super.handleMessage(message);
            return;
        } catch (Exception ex) {
            String text = StringDecoder.decode(-206806970267701L);
            AppGlobals.instance.errorReporter.reportException(text, ex);
            return;
        }
    }

    public SafeHandler(final Looper looper, final int n) {
        super(looper, n);
    }
}
