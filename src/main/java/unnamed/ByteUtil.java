package unnamed;

/** Byte array helpers. */
public final class ByteUtil {
    /** Whether data begins with prefix; data shorter than prefix never does. */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
