package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Sends a diagnostic report off the calling thread. Kind 0 writes the parameters as a query
 * string to the verbose log.
 */
public final class ReportThread extends Thread {
    private final int kind;
    private final Map params;

    public ReportThread(int kind, Map params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                StringBuilder query = new StringBuilder();
                for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    query.append(query.length() == 0 ? "" : "&")
                            .append(entry.getKey()).append('=').append(entry.getValue());
                }
                Logger2.logVerbose(query.toString());
                break;
            default:
                throw new IllegalStateException("Unknown report kind " + kind);
        }
    }
}
