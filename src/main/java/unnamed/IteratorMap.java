/*
 * A doubly linked list of key/value entries with head and tail pointers, iterated from head by
 * EntryIterator2 objects. Each iterator handed out is kept as a weak key, so remove can tell every
 * live iterator about an entry before it is unlinked. equals, hashCode and toString all create
 * iterators too, so they also register entries in that map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class IteratorMap implements Iterable {
    public Entry head;
    public Entry tail;
    // Live iterators, told about every removed entry.
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;

    public Entry find(Object o) {
        Entry entry = this.head;

        // Keys are compared with key.equals(o) from the head, so stored keys must be non-null;
        // when nothing matches, the result is null.
        while (entry != null && !entry.key.equals(o)) {
            entry = entry.next;
        }

        return entry;
    }

    public Object remove(Object o) {
        Entry entry = this.find(o);
        if (entry == null) {
            return null;
        }
        --this.size;
        WeakHashMap iterators = this.iterators;
        if (!iterators.isEmpty()) {
            // Listeners are notified before unlinking, while the entry's prev and next still point
            // into the list.
            for (EntryRemovalListener listener : (Set<EntryRemovalListener>) iterators.keySet()) {
                listener.onEvent(entry);
            }
        }

        // A null prev means the entry was the head, and a null next means it was the tail;
        // removing the only entry clears both.
        Entry prev = entry.prev;
        if (prev != null) {
            prev.next = entry.next;
        } else {
            this.head = entry.next;
        }

        Entry next = entry.next;
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }

        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IteratorMap)) {
            return false;
        }
        IteratorMap other = (IteratorMap) o;
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Object entry = iterator.next();
            Object otherEntry = otherIterator.next();
            // Elements are compared pairwise in iteration order, with a null element equal only to
            // a null.
            if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        // Both lists must run out together, so any leftover element on either side makes them
        // unequal.
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // The hash is the sum of the element hashes, so it ignores order; a null element would
            // throw here.
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator2 iterator = new EntryIterator2(this.head, this.tail, 0);
        // Each call registers a new iterator; the weak map lets iterators that are no longer
        // referenced drop out.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-4334279131658293L));
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(StringDecoder.decode(-4334287721592885L));
            }
        }

        return StringHelpers.appendAndBuild(-4334300606494773L, builder);
    }
}
