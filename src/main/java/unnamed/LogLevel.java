package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable copy of a map, in the source map's iteration order.
 */
public final class LogLevel extends AbstractMap {

    public static final LogLevel EMPTY = new LogLevel(Collections.emptyMap());

    private final Map entries;

    private LogLevel(Map source) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(source));
    }

    public static LogLevel of(Map source) {
        return source.isEmpty() ? EMPTY : new LogLevel(source);
    }

    /**
     * A map of the first size key-value pairs of entries, which alternate key, value.
     */
    public static LogLevel create(int size, Object[] entries, Object unused) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(entries[2 * i], entries[2 * i + 1]);
        }
        return of(map);
    }

    @Override
    public Set entrySet() {
        return this.entries.entrySet();
    }
}
