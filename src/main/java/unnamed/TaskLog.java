package unnamed;

import java.util.logging.Logger;

/** The log of the HTTP client's background tasks. */
public final class TaskLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private TaskLog() {
    }
}
