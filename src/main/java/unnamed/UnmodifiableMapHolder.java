/*
 * Base provider that holds a read-only view over the given LinkedHashMap, which keeps its
 * insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements Provider2 {
    public final Map map;

    public UnmodifiableMapHolder(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
