package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The preloads in progress; a preload removes its entry when it ends.
 */
public final class PreloaderRegistry {
    public final Set entries = ConcurrentHashMap.newKeySet();
}
