package unnamed;

import java.nio.ByteBuffer;

/**
 * Output prefixes of keys: empty, or a marker byte followed by the key id as a big-endian int
 * (1 for the primary form, 0 for the secondary one).
 */
public final class KeyTemplates {
    public static final ByteArrayWrapper EMPTY = ByteArrayWrapper.of(new byte[0]);

    private KeyTemplates() {
    }

    public static ByteArrayWrapper forPrimary(int id) {
        return ByteArrayWrapper.of(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public static ByteArrayWrapper forSecondary(int id) {
        return ByteArrayWrapper.of(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
