package unnamed;

import java.nio.charset.StandardCharsets;

/** The type tags that name a stored key format. */
public final class TypeTags {
    private TypeTags() {
    }

    /** The tag for name, as its UTF-8 bytes. */
    public static ByteSequence of(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        return ByteSequence.copyFrom(bytes, 0, bytes.length);
    }
}
