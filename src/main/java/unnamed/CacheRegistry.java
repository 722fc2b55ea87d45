/*
 * Holds a lock object and three concurrent maps for its users; the class itself adds no behaviour.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {

    public final Object lock = new Object();

    public final ConcurrentHashMap entriesByKey = new ConcurrentHashMap<>();

    public final ConcurrentHashMap entriesById = new ConcurrentHashMap<>();

    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();
}
