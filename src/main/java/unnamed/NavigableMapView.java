package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;

/** The map view of a KeyedMultimap whose map is navigable; each query goes to that map. */
public class NavigableMapView extends SynchronizedSortedMapView implements NavigableMap {
    public NavigableMapView(KeyedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }

    private NavigableMap navigable() {
        return (NavigableMap) this.backingMap;
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        return navigable().lowerEntry(key);
    }

    @Override
    public Object lowerKey(Object key) {
        return navigable().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return navigable().floorEntry(key);
    }

    @Override
    public Object floorKey(Object key) {
        return navigable().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return navigable().ceilingEntry(key);
    }

    @Override
    public Object ceilingKey(Object key) {
        return navigable().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return navigable().higherEntry(key);
    }

    @Override
    public Object higherKey(Object key) {
        return navigable().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return navigable().firstEntry();
    }

    @Override
    public Map.Entry lastEntry() {
        return navigable().lastEntry();
    }

    @Override
    public Map.Entry pollFirstEntry() {
        Map.Entry entry = firstEntry();
        if (entry != null) {
            remove(entry.getKey());
        }
        return entry;
    }

    @Override
    public Map.Entry pollLastEntry() {
        Map.Entry entry = lastEntry();
        if (entry != null) {
            remove(entry.getKey());
        }
        return entry;
    }

    @Override
    public NavigableMap descendingMap() {
        return new NavigableMapView(this.mutex, navigable().descendingMap());
    }

    @Override
    public NavigableSet navigableKeySet() {
        return navigable().navigableKeySet();
    }

    @Override
    public NavigableSet descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableMapView(this.mutex, navigable().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableMapView(this.mutex, navigable().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableMapView(this.mutex, navigable().tailMap(fromKey, inclusive));
    }
}
