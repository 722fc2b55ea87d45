package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The map view of a KeyedMultimap: each key to its collection of values, read and written through
 * backingMap. Removing a key drops its values from the multimap's size.
 */
public class WrappedMultimap extends AbstractMap {
    public final KeyedMultimap multimap;
    public final Map backingMap;

    public WrappedMultimap(KeyedMultimap multimap, Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.backingMap.get(key);
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) this.backingMap.remove(key);
        if (values != null) {
            this.multimap.size -= values.size();
        }
        return values;
    }

    @Override
    public void clear() {
        if (this.backingMap == this.multimap.map) {
            this.multimap.clearAll();
        } else {
            Iterator iterator = entrySet().iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public Set entrySet() {
        Set entries = this.backingMap.entrySet();
        return new java.util.AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator backing = entries.iterator();
                return new Iterator() {
                    Map.Entry current;

                    @Override
                    public boolean hasNext() {
                        return backing.hasNext();
                    }

                    @Override
                    public Object next() {
                        this.current = (Map.Entry) backing.next();
                        return this.current;
                    }

                    @Override
                    public void remove() {
                        backing.remove();
                        WrappedMultimap.this.multimap.size -= ((Collection) this.current.getValue()).size();
                        ((Collection) this.current.getValue()).clear();
                    }
                };
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }

    @Override
    public int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public String toString() {
        return this.backingMap.toString();
    }
}
