package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Byte-level constants of the stream classes. */
public final class ByteOrderUtil {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private ByteOrderUtil() {
    }
}
