/*
 * Presents the keys of a SortedMap from a KeyedMultimap as a SortedSet. Ordering queries read the
 * map directly. Each range view wraps the matching SortedMap view in a new SortedKeySet that
 * shares the same multimap, so views of views keep working.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends AbstractKeySet implements SortedSet {

    public final KeyedMultimap multimap;

    public SortedKeySet(KeyedMultimap multimap, SortedMap map) {
        super(multimap, map);
        this.multimap = multimap;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) map;
    }

    /**
     * Returns null when the map uses natural ordering, as the SortedMap contract specifies.
     */
    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    /**
     * Throws NoSuchElementException when the map is empty, as SortedMap.firstKey does; last
     * behaves the same way.
     */
    @Override
    public final Object first() {
        Object firstKey = getSortedMap().firstKey();
        return firstKey;
    }

    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap sortedSubMap = getSortedMap().headMap(toElement);
        return new SortedKeySet(multimap, sortedSubMap);
    }

    @Override
    public final Object last() {
        Object lastKey = getSortedMap().lastKey();
        return lastKey;
    }

    @Override
    public SortedSet subSet(Object keyFrom, Object keyTo) {
        SortedMap sortedSubMap = getSortedMap().subMap(keyFrom, keyTo);
        return new SortedKeySet(multimap, sortedSubMap);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        SortedMap sortedSubMap = getSortedMap().tailMap(fromElement);
        return new SortedKeySet(multimap, sortedSubMap);
    }
}
