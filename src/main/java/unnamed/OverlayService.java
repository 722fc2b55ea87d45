package unnamed;

import java.util.List;

/**
 * The remote overlay service reached through a ServiceClient: connection is its bound service
 * (null until bound), sendAction asks it to show (1) or hide (2) the overlay for a session.
 */
public abstract class OverlayService {
    public static final Log LOG = new Log();

    public BoundService connection;

    public abstract void sendAction(OverlayRequest request, ServiceClient session, int action);

    /** True when at least one of ids is set; otherwise the call named method is logged as refused. */
    public static boolean validate(ServiceClient session, String method, List ids) {
        for (Object id : ids) {
            if (id != null && !((String) id).isEmpty()) {
                return true;
            }
        }
        LOG.logError("%s needs a token or an app id", new Object[] {method});
        return false;
    }

    /** Error log of the overlay service; message is a format applied to args. */
    public static final class Log {
        public void logError(String message, Object[] args) {
            Logger2.logError(String.format(message, args));
        }
    }
}
