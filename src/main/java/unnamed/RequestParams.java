package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named values sent with an ad request; the map itself, also read as values.
 */
public final class RequestParams extends ConcurrentHashMap {
    public final Map values = this;
}
