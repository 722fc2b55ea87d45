/*
 * A SortedMap view over a backing sorted map that carries a shared mutex object taken from its
 * KeyedMultimap. Key-order queries such as comparator, firstKey and lastKey go straight to the
 * backing map. headMap, subMap and tailMap wrap the backing map's range view in a new view with
 * the same mutex. keySet builds a SortedKeySet on first use and returns that same set afterwards.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMapView extends WrappedMultimap implements SortedMap {
    public SortedSet keySetCache;
    public final KeyedMultimap mutex;

    public SynchronizedSortedMapView(final KeyedMultimap keyedMultimap, final SortedMap sortedMap) {
        super(keyedMultimap, sortedMap);
        this.mutex = keyedMultimap;
    }

    public SortedMap backingSortedMap() {
        // The cast holds because the constructor only accepts a SortedMap as the backing map.
        return (SortedMap)this.backingMap;
    }

    public SortedSet createKeySet() {
        // The key set gets the same mutex and the backing map as it stands.
        return new SortedKeySet(this.mutex, this.backingSortedMap());
    }

    @Override
    public final Comparator comparator() {
        return this.backingSortedMap().comparator();
    }

    public SortedSet getKeySet() {
        SortedSet set;
        // The set is created on the first call and reused afterwards.
        if ((set = this.keySetCache) == null) {
            set = this.createKeySet();
            this.keySetCache = set;
        }
        return set;
    }

    @Override
    public final Object firstKey() {
        return this.backingSortedMap().firstKey();
    }

    @Override
    public SortedMap headMap(final Object toKey) {
        // The new view shares this view's mutex, so a range of a range still uses the same one.
        return new SynchronizedSortedMapView(this.mutex, this.backingSortedMap().headMap(toKey));
    }

    @Override
    public Set keySet() {
        return this.getKeySet();
    }

    @Override
    public final Object lastKey() {
        return this.backingSortedMap().lastKey();
    }

    @Override
    public SortedMap subMap(final Object fromKey, final Object toKey) {
        return new SynchronizedSortedMapView(this.mutex, this.backingSortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(final Object fromKey) {
        return new SynchronizedSortedMapView(this.mutex, this.backingSortedMap().tailMap(fromKey));
    }
}
