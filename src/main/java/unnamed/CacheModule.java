package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The token ids already seen for one host.
 */
public final class CacheModule {
    public final Set tokens = new HashSet();
}
