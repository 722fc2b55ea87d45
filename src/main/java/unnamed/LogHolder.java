package unnamed;

import java.util.logging.Logger;

/** The logger of the byte stream classes. */
public final class LogHolder {
    public static final Logger logger = Logger.getLogger("unnamed.Okio");

    private LogHolder() {
    }
}
