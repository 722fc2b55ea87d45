package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** Every value of a KeyedMultimap, key by key. */
public class ValuesView extends AbstractCollection {
    public final KeyedMultimap owner;

    public ValuesView(KeyedMultimap owner) {
        this.owner = owner;
    }

    @Override
    public int size() {
        return this.owner.size;
    }

    @Override
    public Iterator iterator() {
        Iterator collections = this.owner.map.values().iterator();
        return new Iterator() {
            Iterator current = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!this.current.hasNext() && collections.hasNext()) {
                    this.current = ((Collection) collections.next()).iterator();
                }
                return this.current.hasNext();
            }

            @Override
            public Object next() {
                hasNext();
                return this.current.next();
            }

            @Override
            public void remove() {
                this.current.remove();
                ValuesView.this.owner.size--;
            }
        };
    }
}
