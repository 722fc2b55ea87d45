package unnamed;

import java.nio.ByteBuffer;

/**
 * The bytes a key's output starts with: none, or one marker byte and the key id in four bytes
 * (big-endian), 1 for the current format and 0 for the legacy one.
 */
public final class PrefixBytes {
    public static final ByteArrayWrapper EMPTY = new ByteArrayWrapper(0, new byte[0]);

    private PrefixBytes() {
    }

    public static ByteArrayWrapper prefixOf(Integer id) {
        return of((byte) 1, id);
    }

    public static ByteArrayWrapper legacyPrefixOf(Integer id) {
        return of((byte) 0, id);
    }

    private static ByteArrayWrapper of(byte marker, int id) {
        byte[] bytes = ByteBuffer.allocate(5).put(marker).putInt(id).array();
        return new ByteArrayWrapper(bytes.length, bytes);
    }
}
