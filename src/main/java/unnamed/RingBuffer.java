package unnamed;

/**
 * Buffer of a shared flow, indexed by an ever-growing sequence number masked to the array length,
 * which is a power of two. head is the sequence number of the oldest slot still kept.
 */
public final class RingBuffer {
    public Object[] buffer;
    private long head;

    public synchronized long getHead() {
        return this.head;
    }

    /**
     * Moves the head past the oldest slots whose entries were removed.
     */
    public synchronized void dropHead() {
        Object[] buffer = this.buffer;
        if (buffer == null) {
            return;
        }
        int mask = buffer.length - 1;
        for (int i = 0; i < buffer.length && buffer[(int) this.head & mask] == BufferUtils.defaultLock; i++) {
            buffer[(int) this.head & mask] = null;
            this.head++;
        }
    }
}
