/*
 * Memoizing wrapper around a DiskTask: the first get calls the delegate under a lock and caches
 * the result, and later calls return the cache without locking. toString shows the cached value
 * once computed and the delegate before that.
 */
package unnamed;

import java.io.Serializable;

public final class LazySupplier implements Serializable, DiskTask {
    public final DiskTask delegate;
    public final transient ArrayListSupplier lock = new ArrayListSupplier();
    /**
     * Volatile so a thread that sees true also sees the value written just before the flag was
     * set.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public LazySupplier(DiskTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Checked again inside the lock so a thread that waited while another computed
                // does not call the delegate a second time.
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and a later get tries again.
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.initialized = true;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object described;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-2428550602815541L, sb, valueOf);
            described = StringHelpers.appendAndBuild(-2428657976997941L, sb);
        } else {
            described = this.delegate;
        }
        String description = described.toString();
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-2428666566932533L, sb, description);
        return StringHelpers.appendAndBuild(-2428748171311157L, sb);
    }
}
