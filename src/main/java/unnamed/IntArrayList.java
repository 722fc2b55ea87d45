/*
 * Fixed-size List view over the slice [start, end) of an int array. Reads box the int, and set
 * writes through to the array. A list index i maps to array position start + i. subList returns a
 * new view over the same array, so writes through one view show up in the others.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    /**
     * Exclusive bound, so size is end minus start.
     */
    public final int end;

    public IntArrayList(int[] backing, int from, int to) {
        this.array = backing;
        this.start = from;
        this.end = to;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only an Integer can match. Any other type, null included, gives -1.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other kind of list falls back to AbstractList's element-by-element comparison.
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
            // Both slices are compared by offset from their own start, so views at different
            // positions with the same values are equal.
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

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as List.hashCode. Integer's hash is its value, so this
        // matches an equal list of Integers.
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            hash = (hash * 31) + this.array[i];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == intValue) {
                    // Returns a position relative to start. Example: start 2 and a match at array
                    // index 5 give 3.
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false unconditionally. subList never builds an empty view; it returns
        // Collections.emptyList for an empty range instead.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.array[i] == intValue) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object value) {
        StringDecoder.decode(-1115622050101301L);
        // value must be an Integer. A null fails at getClass before the store, so the array is
        // left unchanged.
        Integer num = (Integer) value;
        ParcelUtils.checkElementIndex(index, size());
        int[] data = this.array;
        int position = this.start + index;
        int previous = data[position];
        num.getClass();
        data[position] = num;
        return previous;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int size = size();
        ParcelUtils.checkRangeIndices(fromIndex, toIndex, size);
        // An empty range gives the immutable empty list rather than a view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int[] data = this.array;
        int offset = this.start;
        // Bounds are shifted by this view's start. Example: start 3 with subList(1, 4) covers
        // array positions 4 to 6.
        return new IntArrayList(data, fromIndex + offset, offset + toIndex);
    }

    @Override
    public final String toString() {
        int size = size();
        // Reserves about five characters per element.
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        int[] data = this.array;
        int first = this.start;
        // Reads the first element with no size check, which assumes the view is not empty.
        sb.append(data[first]);
        for (int i = first + 1; i < this.end; i++) {
            sb.append(StringDecoder.decode(-1115647819905077L));
            sb.append(this.array[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
