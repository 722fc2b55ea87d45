package unnamed;

import java.util.Collections;

/**
 * A future from StringDecoder.immediateFuture and the other chaining helpers (each hands back a
 * Wrapper3). NULL_INSTANCE and EMPTY are done already, with null and an empty list.
 */
public interface ImmediateFuture extends Future2 {
    ImmediateFuture NULL_INSTANCE = StringDecoder.immediateFuture(null);
    ImmediateFuture EMPTY = StringDecoder.immediateFuture(Collections.emptyList());
}
