/*
 * Record iterator over the bytes of a RecordBuffer from its current position up to its ByteBuffer
 * limit. The constructor reads the start position, moves the ByteBuffer to its limit, then reads
 * the position again as the end.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DataWindow extends RecordIterator {
    static {
        // Registers the class with IntentResolver once, when it loads.
        IntentResolver.registerClass(DataWindow.class);
    }

    public DataWindow(RecordBuffer recordBuffer, DefaultInstance defaultInstance) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) recordBuffer.buffer;
        long limit = byteBuffer.limit();
        this.buffer = recordBuffer;
        this.position = recordBuffer.getPosition();
        ((Buffer) byteBuffer).position((int) limit);
        this.limit = recordBuffer.getPosition();
        this.source = defaultInstance;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String description = this.buffer.toString();
        // Seven extra characters of capacity leave room for the fixed text added around the buffer
        // description.
        StringBuilder sb = new StringBuilder(String.valueOf(description).length() + 7);
        StringHelpers.appendString(-100755637794869L, sb, description);
        return StringHelpers.appendAndBuild(-100785702565941L, sb);
    }
}
