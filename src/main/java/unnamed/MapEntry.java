package unnamed;

import java.util.Map;

/** The entry of an ArrayMap at one index, reading and writing the map itself. */
public final class MapEntry implements Map.Entry {
    public final ArrayMap map;
    public final int index;

    public MapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.get(this.index, 0);
    }

    @Override
    public Object getValue() {
        return this.map.get(this.index, 1);
    }

    @Override
    public Object setValue(Object value) {
        return this.map.setValueAt(this.index, value);
    }
}
