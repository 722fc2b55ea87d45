/*
 * Shared constants: a charset looked up by a decoded name, the platform's UTF-8 charset, and two
 * RequestHelper instances built with 17 and 16.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CharsetConstants {
    public static final Charset charset = Charset.forName(StringDecoder.decode(-357216724973621L));
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final RequestHelper primaryPool = new RequestHelper(17);
    public static final RequestHelper secondaryPool = new RequestHelper(16);
}
