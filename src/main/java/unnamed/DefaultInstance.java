package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads ISO media records: a 32-bit size (1 means a 64-bit size follows, 0 means to the end) and
 * a four-character type. Movie containers and movie headers are returned; other records are
 * skipped.
 */
public final class DefaultInstance implements RecordSource {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    @Override
    public final DataRecord read(RecordBuffer recordBuffer, RecordIterator parent) throws EOFException {
        ByteBuffer buffer = (ByteBuffer) recordBuffer.buffer;
        while (true) {
            int start = buffer.position();
            if (buffer.limit() - start < 8) {
                throw new EOFException();
            }
            long size = buffer.getInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            buffer.get(typeBytes);
            String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
            int headerSize = 8;
            if (size == 1) {
                if (buffer.remaining() < 8) {
                    throw new EOFException();
                }
                size = buffer.getLong();
                headerSize = 16;
            } else if (size == 0) {
                size = buffer.limit() - start;
            }
            if (size < headerSize || size > buffer.limit() - start) {
                throw new EOFException();
            }
            ByteBuffer content = buffer.duplicate();
            content.limit((int) (start + size));
            content.position(start + headerSize);
            buffer.position((int) (start + size));
            if ("moov".equals(type)) {
                return new ContainerRecord(type, content.slice(), this);
            }
            if ("mvhd".equals(type)) {
                ProfileRecord record = new ProfileRecord(type);
                record.parseContent(content.slice());
                return record;
            }
        }
    }
}
