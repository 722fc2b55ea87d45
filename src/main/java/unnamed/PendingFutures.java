package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Futures kept reachable while they run; each is dropped once it has completed either way. */
public final class PendingFutures {
    public static final Set<ListenableFuture> futures = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private PendingFutures() {
    }
}
