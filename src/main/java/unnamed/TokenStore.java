/*
 * A plain mutable holder; version starts at 0 and expiresAt starts at -1.
 */
package unnamed;

import java.util.HashMap;

public final class TokenStore {
    public int version = 0;
    public HashMap values = new HashMap();
    public String token = StringDecoder.decode(-607003432974389L);
    public long expiresAt = -1;
}
