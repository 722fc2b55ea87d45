package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values sent with an ad request.
 */
public final class RequestParams {
    public final Map values = new HashMap();
}
