package unnamed;

import java.nio.charset.StandardCharsets;

/** Turns type URLs into the identifier bytes and metadata that registries are keyed by. */
public final class ProtoFieldMap {
    private ProtoFieldMap() {
    }

    public static Metadata of(String typeUrl) {
        return new Metadata(typeUrl);
    }

    public static Metadata fromString(String typeUrl) {
        return new Metadata(typeUrl);
    }

    /** The ASCII bytes of the text; any character outside printable ASCII is rejected. */
    public static ByteArrayWrapper toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return ByteArrayWrapper.of(bytes);
    }

    public static ByteArrayWrapper lookup(String text) {
        return toBytes(text);
    }

    public static ByteArrayWrapper toIdentifierBytes(String typeUrl) {
        return ByteArrayWrapper.of(typeUrl.getBytes(StandardCharsets.UTF_8));
    }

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
