package unnamed;

/** Hands out 65536-byte buffers; allocatedCount is how many are out, targetSize the byte budget. */
public final class BufferAllocator {
    public static final int BUFFER_SIZE = 65536;

    public int allocatedCount;
    public int targetSize;

    public final synchronized byte[] allocate() {
        this.allocatedCount++;
        return new byte[BUFFER_SIZE];
    }

    public final synchronized void release(byte[] buffer) {
        this.allocatedCount--;
    }

    public final synchronized void setTargetSize(int targetSize) {
        this.targetSize = targetSize;
    }
}
