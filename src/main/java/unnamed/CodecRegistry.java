package unnamed;

import java.util.HashMap;

/** Process-wide cache of the codecs found for each media type, filled as they are looked up. */
public final class CodecRegistry {
    public static final HashMap cache = new HashMap();
}
