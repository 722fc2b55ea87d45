/*
 * Map holder whose get builds a snapshot by calling each stored ValueProvider, returning the
 * values as an unmodifiable map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapWrapper extends UnmodifiableMapHolder {
    public static final int VERSION = 0;

    static {
        SetRegistry.wrap(Collections.emptyMap());
    }

    public static SettingsHolder2 create(int i) {
        return new SettingsHolder2(i);
    }

    @Override // unnamed.UnmodifiableMapHolder
    public final Map get() {
        // Every call re-invokes all providers, so values are fresh each time and the returned map
        // does not follow later changes.
        Map map = this.map;
        Map newMap = MiscUtils.newLinkedHashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            newMap.put(entry.getKey(), ((ValueProvider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(newMap);
    }

    public MapWrapper(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
