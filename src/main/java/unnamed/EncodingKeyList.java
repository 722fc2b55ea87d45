package unnamed;

import java.util.AbstractList;

/** The keys (offset 0) or values (offset 1) of a pair array, as a list of size entries. */
public final class EncodingKeyList extends AbstractList {
    public final Object[] entries;
    public final int offset;
    public final int size;

    public EncodingKeyList(Object[] entries, int offset, int size) {
        this.entries = entries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.entries[2 * index + this.offset];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
