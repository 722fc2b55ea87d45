/*
 * Builds, once at class load, a HashSet of the ids from IdSource.INSTANCE.allIds(); duplicate ids
 * collapse into one entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class IdRegistry {

    public static final HashSet allowedIds;
    static {
        int tier = WebViewHandlerFactory.FLAGS;
        List ids = Arrays.asList(IdSource.INSTANCE.allIds());
        allowedIds = new HashSet(ids);
    }

}
