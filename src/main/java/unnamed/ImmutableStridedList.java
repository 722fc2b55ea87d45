/*
 * Gives a read-only list view over a shared array, reading every second slot from offset onward,
 * so element i comes from elements[2 * i + offset]. size is the stored length, and get rejects
 * indices outside that length and slots that hold null.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableStridedList extends EmptyHolder {

    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ImmutableStridedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        StringDecoder.decode(-1068428949452853L);
        // Index must lie between 0 and length - 1. For example, with offset 1 and length 3, index
        // 2 reads slot 5.
        ArgumentChecks.checkElementIndex(index, length);
        // Reads every second slot, starting at offset.
        Object element = elements[index + index + offset];
        // A null slot throws NullPointerException instead of being returned.
        return Objects.requireNonNull(element);
    }
}
