package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A group of deferred values awaited together; the count falls by one as each completes.
 */
public final class AwaitAllState {
    public static final AtomicIntegerFieldUpdater b = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount");
    public final Deferred[] a;
    private volatile int notCompletedCount;

    public AwaitAllState(Deferred[] deferreds) {
        this.a = deferreds;
        this.notCompletedCount = deferreds.length;
    }
}
