package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loaded entries by key; an entry is put here once its load has finished. */
public final class EntryCache {
    public final Map<Object, Entry2> entries = new ConcurrentHashMap<>();
}
