package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty, unmodifiable map. */
public final class NoEntryMap {
    public static final Map INSTANCE = Collections.EMPTY_MAP;

    private NoEntryMap() {
    }
}
