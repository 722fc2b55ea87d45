package unnamed;

import java.util.ArrayList;

/** A small map that keeps its keys in insertion order and can be read by index. */
public class KeyedMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int size;

    /** Replaces the value of a known key; a new key goes to the end. */
    public Object put(Object key, Object value) {
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        this.size = this.keys.size();
        return null;
    }

    public Object get(Object key) {
        return getOrDefault(key, null);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = this.keys.indexOf(key);
        return index >= 0 ? this.values.get(index) : defaultValue;
    }

    public Object keyAt(int index) {
        return this.keys.get(index);
    }

    public Object valueAt(int index) {
        return this.values.get(index);
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
