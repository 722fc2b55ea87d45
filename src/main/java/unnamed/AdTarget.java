package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Timing state of one ad load, shared by its EventTasks under the instance lock. pending counts
 * the timing reports sent since the last reset; once it reaches the number of pendingItems, the
 * time since lastMillis (an elapsedRealtime value, 0 when unset) is reported as well.
 */
public final class AdTarget {
    public final Supplier<RequestBuilder4> builderProvider;
    public final Set pendingItems = new HashSet();
    public int pending;
    public long lastMillis;

    public AdTarget(Supplier<RequestBuilder4> builderProvider) {
        this.builderProvider = builderProvider;
    }
}
