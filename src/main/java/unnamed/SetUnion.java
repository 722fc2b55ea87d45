/*
 * A Provider whose get merges single items and whole collections, all taken from ObjectSupplier
 * providers, into one read-only HashSet. Duplicates collapse, a null element throws
 * NullPointerException, and each call queries every supplier again. The static block registers an
 * empty set with SetRegistry when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetUnion implements Provider {
    public static final int ZERO;
    static {
        ZERO = 0;
        SetRegistry.register(Collections.emptySet());
    }
    /** The same marker under the name the component graphs read. */
    public static final int sizeHint = ZERO;

    public final List items;
    public final List collections;
    public SetUnion(List items, List collections) {
        this.items = items;
        this.collections = collections;
    }

    public static RequestBuilder3 create(int itemsSize, int collectionsSize) {
        return new RequestBuilder3(itemsSize, collectionsSize);
    }

    @Override
    public final Set get() {
        List items = this.items, collections = this.collections;
        int expectedSize = items.size();
        List listOfCollections = new ArrayList(collections.size());
        for (Object provider : collections) {
            Collection l = (Collection) ((ObjectSupplier) provider).get();
            // expectedSize counts duplicates too, so it is an upper bound on the final set's size.
            expectedSize += l.size();
            listOfCollections.add(l);
        }
        // Capacity chosen so that the expected number of elements fits without rehashing.
        int initialCapacity;
        // Capacity is sized for load factor 0.75: e.g. 3 expected elements give 3/0.75+1 = 5 and
        // 12 give 17. Below 3 the capacity is n+1, and from 2^30 up it is capped at
        // Integer.MAX_VALUE.
        if (expectedSize < 3) {
            initialCapacity = expectedSize + 1;
        } else {
            if (expectedSize < 1073741824) {
                initialCapacity = (int) ((float) expectedSize / 0.75f + 1.0f);
            } else {
                initialCapacity = Integer.MAX_VALUE;
            }
        }

        Set uniqueSet = new HashSet(initialCapacity);
        for (Object itemSupplier : items) {
            Object item = Objects.requireNonNull(((ObjectSupplier) itemSupplier).get());
            uniqueSet.add(item);
        }

        for (Object collection : listOfCollections) {
            for (Object itemInCollection : (Collection) collection) {
                Object nonNullItem = Objects.requireNonNull(itemInCollection);
                uniqueSet.add(nonNullItem);
            }
        }
        Set readOnlySet = Collections.unmodifiableSet(uniqueSet);
        return readOnlySet;
    }
}
