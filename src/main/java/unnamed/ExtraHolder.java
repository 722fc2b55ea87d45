package unnamed;

import java.util.HashMap;

/**
 * A request failure, carried by the response that reports it; map holds entries collected for
 * the request, by id.
 */
public class ExtraHolder extends Exception {
    public final HashMap map = new HashMap();

    public ExtraHolder() {
    }

    public ExtraHolder(String message) {
        super(message);
    }

    public ExtraHolder(Throwable cause) {
        super(cause);
    }
}
