package unnamed;

import java.nio.ByteBuffer;

/**
 * The bytes a key puts before its output: none, or a marker byte and the key id as a big-endian
 * int (0 for legacy keys, 1 otherwise).
 */
public final class OutputPrefixes {
    public static final ByteArrayWrapper EMPTY = ByteArrayWrapper.of(new byte[0]);

    private OutputPrefixes() {
    }

    public static ByteArrayWrapper legacy(int id) {
        return ByteArrayWrapper.of(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static ByteArrayWrapper withId(int id) {
        return ByteArrayWrapper.of(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
