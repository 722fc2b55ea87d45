/*
 * Map view over a delegate map that hides the null key. containsKey, get, size and isEmpty all
 * skip it, and entrySet and keySet are filtered through NotNullPredicate. put, putAll, remove,
 * clear and values go straight to the delegate, so writes land in it and values still includes the
 * value stored under a null key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableMultimapMap extends AdEventListener2 implements Map {
    public final Map delegate;

    public UnmodifiableMultimapMap(Map map) {
        super(23);
        this.delegate = map;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key is reported absent even when the delegate holds one.
        return key != null && this.delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Walks the filtered entry set, so containsValue sees the same entries entrySet returns.
        Iterator iterator = ((FilteredSet) entrySet()).iterator();
        iterator.getClass();
        if (value == null) {
            // A null value is matched by a null entry value; any other value is matched with
            // equals.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Map.Entry) iterator.next()).getValue() != null);
            return true;
        }
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!value.equals(((Map.Entry) iterator.next()).getValue()));
        return true;
    }

    @Override
    public final Set entrySet() {
        return CoroutineUtils.filter(this.delegate.entrySet(), new NotNullPredicate(0));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && ParcelUtils.mapEquals(obj, this);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        // The result is cast to List, so a stored value that is not a List throws
        // ClassCastException.
        return (List) this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Empty when the delegate is empty or holds only the null key. Example: a delegate holding
        // just null mapped to x counts as empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return CoroutineUtils.filter(this.delegate.keySet(), new NotNullPredicate(1));
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // Leaves the null key out of the count. Example: a delegate with null mapped to a and k
        // mapped to b has size 2, so this reports 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
