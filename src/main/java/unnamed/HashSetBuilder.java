/*
 * Builds an immutable set. Elements are appended to an inherited array, and while possible a
 * parallel open-addressing hash table drops duplicates and keeps a running sum of hash codes. Once
 * the table is missing or too small, elements are appended unchecked, and build leaves duplicate
 * removal to ObjectSet.construct.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashSetBuilder extends BaseArrayBuilder {
    /**
     * Hash slots for the elements. Null once abandoned or after build, and then addUnique only
     * appends.
     */
    public Object[] table;
    /**
     * Sum of the hash codes of the elements placed in table. Passed to RegularImmutableSet as the
     * set's hash.
     */
    public int hashSum;

    public HashSetBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public final void addUnique(Object element) {
        Objects.requireNonNull(element);
        // The table is used only while tableSizeFor(count) still fits in it. Otherwise it is
        // dropped, and this element and all later ones are appended without a duplicate check.
        if (this.table != null && ObjectSet.tableSizeFor(this.count) <= this.table.length) {
            Object[] slots = this.table;
            int mask = slots.length - 1;
            int hashCode = element.hashCode();
            // Mixes the hash so that high bits also affect the slot chosen by the mask.
            int probe = ApkSignatureVerifier.murmurMixInt(hashCode);
            while (true) {
                // Linear probing: the mask picks a slot and a collision moves to the next one. The
                // mask assumes the table mask is a power of two.
                int slot = probe & mask;
                if (slots[slot] != null) {
                    if (slots[slot].equals(element)) {
                        return;
                    }
                    // The next pass masks slot + 1, so probing wraps around. Example: mask 7, slot
                    // 7 taken, probe 8, next slot 0.
                    probe = slot + 1;
                } else {
                    slots[slot] = element;
                    this.hashSum += hashCode;
                    append(element);
                    return;
                }
            }
        } else {
            this.table = null;
            append(element);
        }
    }

    /**
     * With a table, every element goes through addUnique for duplicate checks. Without one, the
     * elements are appended in bulk.
     */
    public final void addAll(Iterable iterable) {
        Objects.requireNonNull(iterable);
        if (this.table != null) {
            for (Object element : iterable) {
                addUnique(element);
            }
            return;
        }
        appendAll(iterable);
    }

    @Override
    public final BaseArrayBuilder add(Object element) {
        addUnique(element);
        return this;
    }

    public final ObjectSet build() {
        ObjectSet objectSet;
        int i = this.count;
        // Size 0 gives EMPTY and size 1 gives a PresentOptional of the only element. Larger sizes
        // build a full set.
        if (i != 0) {
            if (i == 1) {
                Object only = this.contents[0];
                Objects.requireNonNull(only);
                objectSet = new PresentOptional(only);
            } else {
                // The table is reused only when its length is exactly what tableSizeFor(count)
                // gives. Otherwise construct rebuilds the set from contents.
                if (this.table != null && ObjectSet.tableSizeFor(i) == this.table.length) {
                    int size = this.count;
                    Object[] elements = this.contents;
                    int length = elements.length;
                    // Threshold is three quarters of the array length. Example: length 16 gives 8
                    // + 4 = 12, so 10 elements are trimmed to a length-10 copy and 13 elements
                    // keep the array.
                    length = (length >> 1) + (length >> 2);
                    if (size < length) {
                        elements = Arrays.copyOf(elements, size);
                    }
                    Object[] hashTable = this.table;
                    objectSet = new RegularImmutableSet(this.hashSum, hashTable.length - 1, this.count, elements, hashTable);
                } else {
                    objectSet = ObjectSet.construct(this.count, this.contents);
                    // construct may drop duplicates, so count is reset to the size it actually
                    // kept.
                    this.count = objectSet.size();
                }
                // Marks contents as shared with the built set and drops the table, so later adds
                // only append.
                this.shared = true;
                this.table = null;
            }
        } else {
            objectSet = RegularImmutableSet.EMPTY;
        }
        return objectSet;
    }
}
