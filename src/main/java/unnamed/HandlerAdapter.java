package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the signals handed out for each host and the token ids seen for it (entries, host to
 * CacheModule; callers lock this object around entries), and flushes queued events to the
 * diagnostics reporter.
 */
public final class HandlerAdapter {
    public final DiagnosticsReporter reporter;
    public final Map entries = new HashMap();
    /** The signal stored for each host, handed out once by sign. */
    public final Map signals = new HashMap();

    public HandlerAdapter(DiagnosticsReporter reporter) {
        this.reporter = reporter;
    }

    /** The signal stored for host, removed as it is handed out; empty when there is none. */
    public final synchronized String sign(String host, RequestParams params) {
        String signal = (String) signals.remove(host);
        return signal == null ? "" : signal;
    }

    /** Reports each queued event with the builder's params and the label, emptying the queue. */
    public final void flushQueue(RequestInfoBuilder builder, ArrayDeque queue, String label) {
        while (!queue.isEmpty()) {
            Map event = new HashMap(builder.params);
            event.put(label, String.valueOf(queue.poll()));
            reporter.report(event, false);
        }
    }
}
