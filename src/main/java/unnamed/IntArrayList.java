package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Fixed-size list over array[start, end) that shares the array, so set writes through and subList
 * views see the same ints.
 */
public final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayList(int[] iArr, int i, int i2) {
        this.array = iArr;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Another IntArrayList is compared int by int, and any other list falls back to element-wise
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        int size = intArrayList.size();
        int size2 = size();
        if (size != size2) {
            return false;
        }
        for (int i = 0; i < size2; i++) {
            if (this.array[this.start + i] != intArrayList.array[intArrayList.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        StringDecoder.decode(-1115596280297525L);
        ParcelUtils.checkElementIndex(i, size());
        return this.array[this.start + i];
    }

    /**
     * Uses the List.hashCode formula, starting at 1 and computing 31*h + element, and an Integer
     * hashes to its own value, so this matches other lists of equal Integers. For example, [1, 2]
     * gives (31 + 1) * 31 + 2 = 994.
     */
    @Override
    public final int hashCode() {
        int i = this.start;
        int i2 = 1;
        for (int i3 = i; i3 < this.end; i3++) {
            i2 = (i2 * 31) + this.array[i3];
        }
        return i2;
    }

    /**
     * Non-Integer arguments, null included, are never found. The result is relative to start, not
     * an array index.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == intValue) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            // Scans backward so the last match is returned.
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.array[i] == intValue) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        StringDecoder.decode(-1115622050101301L);
        Integer num = (Integer) obj;
        ParcelUtils.checkElementIndex(i, size());
        int[] iArr = this.array;
        int i2 = this.start + i;
        int i3 = iArr[i2];
        // A null value throws NullPointerException here, before the array is written. The old
        // value is returned boxed.
        num.getClass();
        iArr[i2] = num;
        return i3;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int i, int i2) {
        int size = size();
        ParcelUtils.checkRangeIndices(i, i2, size);
        // An empty range gives the shared empty list.
        if (i == i2) {
            return Collections.emptyList();
        }
        int[] iArr = this.array;
        int i3 = this.start;
        // Bounds are shifted by start. For example, start 4 with subList(1, 3) views array[5, 7).
        return new IntArrayList(iArr, i + i3, i3 + i2);
    }

    @Override
    public final String toString() {
        int size = size();
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        int[] iArr = this.array;
        int i = this.start;
        sb.append(iArr[i]);
        for (int i2 = i + 1; i2 < this.end; i2++) {
            sb.append(StringDecoder.decode(-1115647819905077L));
            sb.append(this.array[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
