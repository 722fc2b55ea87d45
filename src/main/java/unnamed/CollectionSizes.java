package unnamed;

/** Growth rule for array-backed collections. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * A capacity of at least minCapacity: oldCapacity grown by half plus one, or the next power
     * of two at or above minCapacity when that is not enough.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
