package unnamed;

import java.util.ArrayList;

/** A small map from names to values that keeps insertion order and reads entries by index. */
public final class StringMap {
    private final ArrayList<String> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int size;

    /** Stores the value under the name and returns the value it replaced, or null. */
    public Object put(String key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public Object getOrDefault(Object key, Object fallback) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : fallback;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }

    public String keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }
}
