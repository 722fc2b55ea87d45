/*
 * Base for a multimap whose map view is built lazily from the backing map of the KeyedMultimap
 * subclass and cached in entrySet. equals compares those views, while hashCode and toString go
 * straight to the view's backing map.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class AbstractMapView {
  public transient AbstractKeySet keySet;
  public transient ValuesView values;
  public transient WrappedMultimap entrySet;

  // Creates the map view on first use and caches it.
  public final Map asMap() {
    WrappedMultimap result = entrySet;
    if (result == null) {
      // Assumes every subclass is a KeyedMultimap; any other subclass fails here with
      // ClassCastException.
      KeyedMultimap cursor = (KeyedMultimap) this;
      Map map = cursor.map;
      // NavigableMap is tested before SortedMap because it extends SortedMap, so the most specific
      // view is chosen.
      if (map instanceof NavigableMap) {
        result = new NavigableMapView(cursor, (NavigableMap) map);
      } else if (map instanceof SortedMap) {
        result = new SynchronizedSortedMapView(cursor, (SortedMap) map);
      } else {
        result = new WrappedMultimap(cursor, map);
      }
      // Later calls return this same view object instead of building a new one.
      this.entrySet = result;
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof AbstractMapView) {
      AbstractMapView that = (AbstractMapView) object;
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The cast holds because each view built in asMap is typed as a WrappedMultimap.
    return ((WrappedMultimap) asMap()).backingMap.hashCode();
  }

  @Override
  public final String toString() {
    return ((WrappedMultimap) asMap()).backingMap.toString();
  }
}
