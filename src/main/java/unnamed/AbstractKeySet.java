package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of a KeyedMultimap as read through map; removing a key drops all its values from the
 * multimap.
 */
public class AbstractKeySet extends AbstractSet {
    public final KeyedMultimap owner;
    public final Map map;

    public AbstractKeySet(KeyedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                this.current = (Map.Entry) entries.next();
                return this.current.getKey();
            }

            @Override
            public void remove() {
                Collection values = (Collection) this.current.getValue();
                entries.remove();
                AbstractKeySet.this.owner.size -= values.size();
                values.clear();
            }
        };
    }

    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) this.map.remove(key);
        if (values == null) {
            return false;
        }
        this.owner.size -= values.size();
        values.clear();
        return true;
    }
}
