package unnamed;

import java.util.List;

/**
 * What the server said about one ad request: status -2 for success or 1 for failure with errors,
 * the URL and body to load, the raw payload, and whether the host and signals go with it.
 */
public final class AdRequestParams {
    public int status;
    public String url;
    public String body;
    public String payload;
    public List<String> errors;
    public boolean includeHost;
    public boolean includeSignals;
    /** When the request was sent and when its reply arrived, in milliseconds. */
    public long requestStartMillis;
    public long requestEndMillis;
}
