/*
 * Maps each key to a collection of values supplied by an ArrayList factory and tracks the total
 * number of values in size.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class KeyedMultimap extends AbstractMapView implements Serializable {
	public final transient Map map;
	public final transient ArrayListSupplier factory;
	public transient int size;

	public KeyedMultimap(Map map, ArrayListSupplier factory) {
		// The map must be empty at construction so that size, which starts at zero, matches its
		// contents.
		Checks.checkArgumentEmpty(map.isEmpty());
		this.map = map;
		this.factory = factory;
	}

	public final void clearAll() {
		Map map = this.map;
		// Each collection is cleared before the map is, so references to those collections held
		// elsewhere also see them empty.
		for (Object collection : map.values()) {
			((Collection) collection).clear();
		}
		map.clear();
		this.size = 0;
	}
}
