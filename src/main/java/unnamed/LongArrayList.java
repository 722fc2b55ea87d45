package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Growable list of primitive longs. Only the first size slots of array are elements; slots past
 * size are spare capacity.
 */
public final class LongArrayList extends AbstractProtobufList implements RandomAccess, LongList, PrimitiveCollection {
    /**
     * Shared empty instance built with the flag false, while mutable copies pass true.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    public long[] array;
    public int size;

    public LongArrayList(long[] jArr, int i, boolean z) {
        super(z);
        this.array = jArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        // i equal to size appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] jArr = this.array;
        if (this.size < jArr.length) {
            // With spare capacity, the tail shifts right one slot in place.
            System.arraycopy(jArr, i, jArr, i + 1, this.size - i);
        } else {
            // When full, elements go into a larger array, leaving a gap at i.
            long[] jArr2 = new long[StringHelpers.multiplyDivideAdd(this.size, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.array, i, jArr2, i + 1, this.size - i);
            this.array = jArr2;
        }
        this.array[i] = longValue;
        this.size++;
        // modCount marks a structural change for iterators.
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ByteConstants.charset;
        // A null collection fails here with NullPointerException.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // An empty argument changes nothing and returns false, without bumping modCount.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow of the combined size.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.array;
        if (i3 > jArr.length) {
            // Grows to exactly the combined size, leaving no spare capacity.
            this.array = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = i3;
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
            // Other lists are compared element by element through the superclass.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    public final long getLong(int i) {
        ensureInRange(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        Charset charset = ByteConstants.charset;
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long j = this.array[i2];
            // Folds each long as Long.hashCode does into the List hash formula, so the result
            // equals that of a List of the same boxed Longs.
            i = (i * 31) + ((int) (j ^ (j >>> 32)));
        }
        return i;
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = this.size;
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendInt(-2500946571556917L, sb, i);
        return StringHelpers.appendIntAndBuild(-2500976636327989L, sb, i2);
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Long arguments, including null, are never found.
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
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    public final void addLong(long j) {
        ensureIsMutable();
        int i = this.size;
        long[] jArr = this.array;
        // Grows only when every slot is used.
        if (i == jArr.length) {
            long[] jArr2 = new long[StringHelpers.multiplyDivideAdd(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.array = jArr2;
        }
        long[] jArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    public final void ensureInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureInRange(i);
        long[] jArr = this.array;
        long j = jArr[i];
        // Removing the last element needs no shift.
        if (i < this.size - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // A reversed range is rejected. An empty range moves nothing but still bumps modCount.
        if (i2 < i) {
            throw new IndexOutOfBoundsException(Util.decode(-2501010996066357L));
        }
        long[] jArr = this.array;
        // Slides the elements from i2 onward down to i.
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        ensureInRange(i);
        long[] jArr = this.array;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
