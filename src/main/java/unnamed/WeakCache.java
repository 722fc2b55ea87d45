/*
 * Holds one shared map whose keys are held weakly and dropped once collected.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final WeakHashMap CACHE = new WeakHashMap<>();
}
