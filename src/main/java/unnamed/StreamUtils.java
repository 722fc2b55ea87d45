/*
 * Reads an InputStream to its end into one byte array. Growing chunks are collected in a queue and
 * joined once at the end, and the total is capped at 2147483639 bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils {
    public static final int EMPTY_MARKER;

    static {
        EMPTY_MARKER = 0;
        new NullOutputStream();
    }

    public static byte[] readStreamFully(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque bufferQueue = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes; chunks then grow 4x below 4096
        // and 2x after that, for example 128, 512, 2048, 8192, 16384.
        int size = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            byte[] buffer = new byte[Math.min(size, 2147483639 - totalRead)];
            bufferQueue.add(buffer);
            int offset = 0;
            while (offset < buffer.length) {
                int bytesRead = inputStream.read(buffer, offset, buffer.length - offset);
                // At end of stream the chunks are joined at exactly totalRead bytes, which drops
                // the unfilled tail of the last chunk.
                if (bytesRead == -1) {
                    return joinBuffers(bufferQueue, totalRead);
                }
                offset += bytesRead;
                totalRead += bytesRead;
            }
            size = NumberUtils.clampToInt((long) size * (size < 4096 ? 4 : 2));
        }
        // Once the cap is reached, one more read decides the outcome: any further byte throws
        // OutOfMemoryError.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError(StringDecoder.decode(-1116253410293813L));
        }
        return joinBuffers(bufferQueue, 2147483639);
    }

    public static byte[] joinBuffers(ArrayDeque bufferQueue, int size) {
        int copied;
        if (bufferQueue.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) bufferQueue.remove();
        int firstLength = first.length;
        // When the first chunk holds exactly size bytes it is returned as is, without copying.
        if (firstLength == size) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, size);
        int remaining = size - firstLength;
        while (remaining > 0) {
            byte[] buffer = (byte[]) bufferQueue.remove();
            copied = Math.min(remaining, buffer.length);
            System.arraycopy(buffer, 0, result, size - remaining, copied);
            remaining -= copied;
        }
        return result;
    }
}
