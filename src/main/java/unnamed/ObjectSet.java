package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * Read-only set in insertion order. Elements are probed into a power-of-two table from their mixed
 * hash; the table stays at most 70% full.
 */
public abstract class ObjectSet extends ImmutableCollectionBase implements Set {
    /** IMMUTABLE and DISTINCT. */
    public static final int CHARACTERISTICS = 1025;
    public static final int DEFAULT_CAPACITY = 4;

    private transient EmptyHolder asList;

    /** The distinct non-null elements among the first n of elements, first occurrence kept. */
    public static ObjectSet construct(int n, Object[] elements) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        int tableSize = tableSizeFor(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        Object[] kept = new Object[n];
        int unique = 0;
        int hashSum = 0;
        for (int i = 0; i < n; i++) {
            Object element = Objects.requireNonNull(elements[i]);
            int hash = element.hashCode();
            for (int j = ApkSignatureVerifier.murmurMixInt(hash); ; j++) {
                int index = j & mask;
                Object present = table[index];
                if (present == null) {
                    table[index] = element;
                    kept[unique++] = element;
                    hashSum += hash;
                    break;
                }
                if (present.equals(element)) {
                    break;
                }
            }
        }
        return new RegularImmutableSet(hashSum, mask, unique, Arrays.copyOf(kept, unique), table);
    }

    public static ObjectSet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object[] others) {
        Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6}, 6 + others.length);
        System.arraycopy(others, 0, all, 6, others.length);
        return construct(all.length, all);
    }

    /** The power-of-two table length that keeps count elements at most 70% of it. */
    public static int tableSizeFor(int count) {
        int size = Math.max(count, 2);
        int tableSize = Integer.highestOneBit(size - 1) << 1;
        while (tableSize * 0.7 < size) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    public abstract int copyIntoArray(int offset, Object[] dest);

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract EmptyHolder createAsList();

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** The elements as a list, made once. */
    public final EmptyHolder asList() {
        EmptyHolder list = this.asList;
        if (list == null) {
            list = this.asList = createAsList();
        }
        return list;
    }

    @Override
    public final EmptyHolder asImmutableList() {
        return asList();
    }

    @Override
    public final FilterIteratorBase iteratorImpl() {
        return readOnlyIterator();
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        return copyIntoArray(offset, dest);
    }

    @Override
    public final Object[] getInternalArray() {
        return internalArray();
    }

    @Override
    public final int getStartIndex() {
        return internalArrayStart();
    }

    @Override
    public final int getEndIndex() {
        return internalArrayEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof Set && ((Set) obj).size() == size() && containsAll((Set) obj);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element.hashCode();
        }
        return hash;
    }
}
