package unnamed;

/**
 * Size limits of a buffer and what it does when full.
 */
public final class BufferSpec {
    public final int startCapacity;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public BufferSpec(int startCapacity, int capacity, OverflowPolicy onBufferOverflow) {
        this.startCapacity = startCapacity;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
