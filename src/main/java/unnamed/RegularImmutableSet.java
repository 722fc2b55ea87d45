package unnamed;

import java.util.Iterator;

/**
 * Hash set with elements in an array and a separate probe table. tableMask is ANDed with the hash,
 * so it must be the table length minus 1, a power of two.
 */
public final class RegularImmutableSet extends ObjectSet {
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int elementCount;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The empty table makes contains return false without hashing.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        Object[] source = this.elements;
        int count = this.elementCount;
        // dest needs room for offset + count. The return value is the next free index, e.g. offset
        // 2 and count 3 give 5.
        System.arraycopy(source, 0, dest, offset, count);
        return offset + count;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never a member.
        if (obj == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length != 0) {
            // The hash must be the one used to place elements in the table, or present elements
            // are missed.
            int index = ApkSignatureVerifier.hashOf(obj);
            while (true) {
                // Linear probing with wraparound ends at the first null slot. The table must keep
                // at least one null, or a miss never ends.
                index &= this.tableMask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                index++;
            }
        }
        return false;
    }

    @Override
    public final int internalArrayEnd() {
        // Elements occupy the internal array from 0 up to elementCount.
        return this.elementCount;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final EmptyHolder createAsList() {
        Object[] elements = this.elements;
        return EmptyHolder.fromArray(this.elementCount, elements);
    }

    public RegularImmutableSet(int hashCodeValue, int tableMask, int elementCount, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.tableMask = tableMask;
        this.elementCount = elementCount;
    }
}
