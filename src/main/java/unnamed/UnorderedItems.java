/*
 * Compares lists while ignoring order. The lists are equal when they have the same size and the
 * same set of distinct elements. Example: [a, a, b] and [a, b, b] both have size 3 and the set {a,
 * b}, so they are equal. hashCode hashes the same set, so it stays consistent with equals.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class UnorderedItems {
    public final AbstractCollection items;

    public UnorderedItems(List list) {
        // After the null check, the list must also be an AbstractCollection, or the cast throws
        // ClassCastException. The other side's items are later cast to List.
        ParcelUtils.checkNotNullWithCaller(list, StringDecoder.decode(-3051192011716661L));
        this.items = (AbstractCollection) list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnorderedItems)) {
            return false;
        }
        return this.items.size() == ((List) ((UnorderedItems) obj).items).size() && new HashSet(this.items).equals(new HashSet(((UnorderedItems) obj).items));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new HashSet(this.items));
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-3051222076487733L) + this.items;
    }
}
