/*
 * Walks every value of a KeyedMultimap, entry by entry and then through each entry's collection.
 * Removal keeps the owner's size and its empty keys consistent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValueIterator implements Iterator {
	public final KeyedMultimap owner;
	public Collection currentCollection;
	public final Iterator keyIterator;
	public Iterator valueIterator;

	public MultimapValueIterator(KeyedMultimap owner) {
		this.owner = owner;
		this.keyIterator = owner.map.entrySet().iterator();
		this.currentCollection = null;
		// Starting with an empty value iterator makes the first next() move straight to the first
		// map entry.
		this.valueIterator = EmptyIterator.INSTANCE;
	}

	@Override
	public final boolean hasNext() {
		if (!keyIterator.hasNext() && !valueIterator.hasNext()) {
			return false;
		}
		return true;
	}

	@Override
	public final Object next() {
		// When the current collection is exhausted, next() advances to the next entry and iterates
		// its collection.
		if (!valueIterator.hasNext()) {
			Map.Entry entry = (Map.Entry) keyIterator.next();
			entry.getKey();
			currentCollection = (Collection) entry.getValue();
			valueIterator = currentCollection.iterator();
		}
		return valueIterator.next();
	}

	@Override
	public final void remove() {
		valueIterator.remove();
		Collection collection = currentCollection;
		Objects.requireNonNull(collection);
		// When removing a value empties its collection, the whole entry is removed from the map,
		// so the map holds no empty keys.
		if (collection.isEmpty()) {
			keyIterator.remove();
		}
		// Each removal lowers the owner's value count by exactly one.
		owner.size--;
	}
}
