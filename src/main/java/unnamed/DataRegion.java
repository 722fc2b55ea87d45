package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A region of a file, fed to digests through its channel. It also keeps an interval that
 * readers and writers guard with lock.
 */
public final class DataRegion implements DigestSource {
    public final Object lock = new Object();
    public long interval;
    public final FileChannel channel;
    public final long offset;
    public final long length;

    public DataRegion(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long size() {
        return this.length;
    }

    /** Reads the range with positional reads, so the channel's own position is left alone. */
    @Override
    public final void feedDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        long position = this.offset + offset;
        while (buffer.hasRemaining()) {
            int read = this.channel.read(buffer, position);
            if (read < 0) {
                throw new IOException("Unexpected end of file");
            }
            position += read;
        }
        for (MessageDigest digest : digests) {
            buffer.flip();
            digest.update(buffer);
        }
    }
}
