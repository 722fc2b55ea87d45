/*
 * Sends a report message either to a ReporterConfigImpl callback or, when there is no callback, as
 * pings to URL templates held in a ReporterState. Nothing is sent unless the callback's settings
 * are enabled or the state is active. Once past that check, a present callback is always used and
 * the targets are skipped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class EventReporter implements AdNavigationListener {
    public boolean enabled;
    public final Context context;
    public final ReporterConfig callback;
    public final ReporterState config;

    public EventReporter(final Context context, final ReporterConfig callback) {
        this.context = context;
        this.callback = callback;
        // The state starts inactive with an empty target list.
        this.config = new ReporterState(Collections.emptyList(), false);
    }

    public final void report(String message) {
        final ReporterState config = this.config;
        final ReporterConfig callback = this.callback;
        if (!(callback != null && ((ReporterConfigImpl)callback).settings.enabled) && !config.active) {
            return;
        }
        if (message == null) {
            // A null message is replaced by a fixed string, so the callback and the URL templates
            // never receive null.
            message = StringDecoder.decode(-192221261330485L);
        }
        if (callback != null) {
            ((ReporterConfigImpl)callback).sendReport(message, 3, null);
            return;
        }
        if (config.active) {
            final List<String> list = config.targets;
            if (list != null) {
                for (final String s2 : list) {
                    if (!TextUtils.isEmpty((CharSequence)s2)) {
                        final String encode = Uri.encode(message);
                        // In each non-empty template a fixed placeholder is replaced by the
                        // URI-encoded message, and the result is sent as a ping. Empty entries are
                        // skipped.
                        final String replace = s2.replace(StringDecoder.decode(-192225556297781L), encode);
                        final BrowserUtils browserUtils = AppGlobals.holder.browserUtils;
                        BrowserUtils.dispatchPing(this.context, StringDecoder.decode(-192298570741813L), replace);
                    }
                }
            }
        }
    }

    /**
     * Returns true when neither the callback settings nor the state is active, or when the enabled
     * field is set. For example, enabled settings with enabled false give false.
     */
    public final boolean isEnabled() {
        final ReporterConfig callback = this.callback;
        return ((callback == null || !((ReporterConfigImpl)callback).settings.enabled) && !this.config.active) || this.enabled;
    }
}
