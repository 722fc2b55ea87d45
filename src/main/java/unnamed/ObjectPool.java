/*
 * Keeps a deque of futures made by submitting the same task to builder, and refills it on demand.
 * acquire tops the pool up to one entry before polling, so an empty pool triggers a new
 * submission.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {
    public final SignalCollectorTask factory;
    public final ClickTimer builder;
    public final LinkedBlockingDeque pool = new LinkedBlockingDeque();

    public ObjectPool(SignalCollectorTask signalCollectorTask, ClickTimer clickTimer) {
        this.factory = signalCollectorTask;
        this.builder = clickTimer;
    }

    public final synchronized void prefill(int i) {
        // Only the shortfall is submitted. With 2 pooled and a target of 5, three tasks are
        // submitted, and a target at or below the current size submits none.
        int size = i - this.pool.size();
        for (int i2 = 0; i2 < size; i2++) {
            this.pool.add(this.builder.submit(this.factory));
        }
    }

    public final synchronized Future2 acquire() {
        prefill(1);
        return (Future2) this.pool.poll();
    }
}
