package unnamed;

import java.util.logging.Logger;

/** The log of the byte sources and sinks of the HTTP client. */
public final class Okio {
    public static final Logger logger = TaskLog.logger;

    private Okio() {
    }
}
