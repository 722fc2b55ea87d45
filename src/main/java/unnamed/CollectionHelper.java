/*
 * Estimates an Iterable's size after a null check, using the exact size for a Collection and 10
 * for anything else.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionHelper extends ListHelpers {
    public static int estimateSize(Iterable iterable) {
        Checks.checkNotNullWithCaller(iterable, StringDecoder.decode(-4567628999817269L));
        return iterable instanceof Collection ? ((Collection)iterable).size() : 10;
    }
}
