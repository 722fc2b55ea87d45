package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Keeps up to kind released buffers for reuse. As a provider, kind 1 provides a new AdContext4
 * (read through ValueSource), kind 8 the shared advertising id provider; any other kind provides
 * the pool itself.
 */
public final class ByteBufferPool implements Provider3 {
    public final int kind;
    private final ArrayDeque free = new ArrayDeque();

    public ByteBufferPool(int kind) {
        this.kind = kind;
    }

    /** A cleared buffer of at least size bytes, reused when one is free. */
    public synchronized ByteBuffer acquire(int size) {
        ByteBuffer buffer = (ByteBuffer) free.poll();
        if (buffer == null || buffer.capacity() < size) {
            return ByteBuffer.allocate(size);
        }
        buffer.clear();
        return buffer;
    }

    public synchronized void release(ByteBuffer buffer) {
        if (free.size() < kind) {
            free.push(buffer);
        }
    }

    @Override
    public Object get() {
        if (kind == 8) {
            return AppGlobals.INSTANCE.adIdProvider;
        }
        return kind == 1 ? new AdContext4() : this;
    }
}
