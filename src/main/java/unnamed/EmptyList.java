package unnamed;

/** Read-only list backed by the first size slots of an array. */
public final class EmptyList extends EmptyHolder {
    public static final EmptyList EMPTY = new EmptyList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public EmptyList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        System.arraycopy(this.array, 0, dest, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.array;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
