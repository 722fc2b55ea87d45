/*
 * A growable list of primitive longs backed by an array whose first size slots hold the elements;
 * slots past size are spare capacity. Each mutator calls ensureIsMutable before touching the
 * array. Values are boxed only at the List boundary: get, set, add and remove wrap or unwrap them,
 * while getLong and addLong work on raw longs. Bulk adds from another LongArrayList copy arrays
 * directly; other collections go through the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements RandomAccess, LongList, PrimitiveCollection {
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    public long[] array;
    public int size;

    /**
     * Takes the array as given; count must not exceed elements.length, and nothing here checks
     * that.
     */
    public LongArrayList(long[] elements, int count, boolean mutable) {
        super(mutable);
        this.array = elements;
        this.size = count;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability check, so a non-Long element throws
        // ClassCastException even on an immutable list.
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        // index equal to size appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        long[] elements = this.array;
        if (this.size < elements.length) {
            // With room left, the elements from index onward slide right one slot. Example: with
            // size 3 in a 5-slot array, inserting at 1 moves elements 1 and 2 into slots 2 and 3.
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
        } else {
            // When full, elements go into a larger array, leaving a gap at index.
            long[] grown = new long[StringHelpers.multiplyDivideAdd(this.size, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = longValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object element) {
        addLong(((Long) element).longValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ByteConstants.charset;
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int addedSize = longArrayList.size;
        // Adding an empty LongArrayList returns false and leaves modCount unchanged.
        if (addedSize == 0) {
            return false;
        }
        int oldSize = this.size;
        // If the sizes would sum past Integer.MAX_VALUE, the int would wrap, so OutOfMemoryError
        // is thrown instead.
        if (Integer.MAX_VALUE - oldSize < addedSize) {
            throw new OutOfMemoryError();
        }
        int newSize = oldSize + addedSize;
        long[] elements = this.array;
        // Grows to exactly newSize with no spare slots, unlike the single-element add.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        // Only the first size slots are compared, so lists with different spare capacity can still
        // be equal.
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherElements = longArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    public final long getLong(int index) {
        ensureInRange(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        Charset charset = ByteConstants.charset;
        int hash = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long value = this.array[i2];
            // Folds each value as Long.hashCode does, using the List multiplier 31. Example: the
            // list [1] hashes to 31 * 1 + 1 = 32.
            hash = (hash * 31) + ((int) (value ^ (value >>> 32)));
        }
        return hash;
    }

    public final String outOfBoundsMessage(int index) {
        int i2 = this.size;
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendInt(-2500946571556917L, sb, index);
        return StringHelpers.appendIntAndBuild(-2500976636327989L, sb, i2);
    }

    @Override
    public final int indexOf(Object obj) {
        // Only a Long can match; an Integer 5, for example, is never found even when 5L is in the
        // list.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.array[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the elements, pads with zeros up to capacity and is mutable.
        if (capacity >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    public final void addLong(long value) {
        ensureIsMutable();
        int count = this.size;
        long[] elements = this.array;
        if (count == elements.length) {
            long[] grown = new long[StringHelpers.multiplyDivideAdd(count, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, count);
            this.array = grown;
        }
        long[] target = this.array;
        int slot = this.size;
        this.size = slot + 1;
        target[slot] = value;
    }

    public final void ensureInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureInRange(index);
        long[] elements = this.array;
        long removed = elements[index];
        // Removing the last element needs no shift; its old value stays in the spare slot past
        // size.
        if (index < this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only toIndex < fromIndex is checked here; other out-of-range bounds surface as
        // exceptions from System.arraycopy. Example: with size 5, removing [1, 3) copies elements
        // 3 and 4 to slots 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(Util.decode(-2501010996066357L));
        }
        long[] elements = this.array;
        // Slides the elements from toIndex onward down to fromIndex.
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        ensureInRange(index);
        long[] elements = this.array;
        // set keeps the size unchanged, so modCount is not bumped.
        long previous = elements[index];
        elements[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
