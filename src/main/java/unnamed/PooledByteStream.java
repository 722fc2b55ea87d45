package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A {@code ByteArrayOutputStream} which uses a pool to store the buffer
 * which can be reused when the pool object is shared between multiple
 * instances of {@code PooledByteStream}.
 * <p>
 * <em>Note: Accessing this class after the stream is closed will have
 * an undefined behavior as the underlying buffer is returned to
 * the pool</em>
 *
 */
public final class PooledByteStream extends ByteArrayOutputStream {

  public final Key2 pool;

    public PooledByteStream(Key2 adapter, int initialSize) {
    this.pool = adapter;

    // At least 256 bytes are requested from the pool, even for smaller sizes.
    final int size = Math.max(initialSize, 256);
    this.buf = pool.getBuf(size);
  }

  @Override
public synchronized void write(int oneByte) {
    ensureCapacity(1);
    super.write(oneByte);
  }

  @Override
public synchronized void write(byte[] buffer, int offset, int length) {
    ensureCapacity(length);
    super.write(buffer, offset, length);
  }

  public void ensureCapacity(int extra) {
    if (count + extra <= buf.length) {
        return;
    }
    // Requests double the needed size. For example, needing 300 requests a 600-byte buffer.
    byte[] newBuf = pool.getBuf((count + extra) * 2);
      System
        .arraycopy(buf, 0, newBuf, 0, count);
      // The old buffer goes back to the pool only after its contents are copied out.
      pool.returnBuf(buf);
      buf = newBuf;
    }

  @Override
public void close() throws IOException {
    pool.returnBuf(buf);
    // With buf nulled, a write after close fails in ensureCapacity instead of touching a pooled
    // buffer.
    buf = null;
    super.close();
  }

  @Override
public void finalize() {
    // Just in case the PooledByteStream does not get closed
  pool.returnBuf(buf);
  }

}
