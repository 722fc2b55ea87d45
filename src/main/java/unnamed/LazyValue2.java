/*
 * Wraps a provider so that its value is computed on the first get and then returned from a cached
 * volatile field, with UNSET marking that no value is stored yet.
 */
package unnamed;

public final class LazyValue2 implements ObjectSupplier {

    public static final Object UNSET = new Object();

    public volatile Provider2 initializer;
    public volatile Object value;

    public static ObjectSupplier of(Provider2 provider) {
        // Providers that are already LazyValue2 or LazyProvider2 are returned unwrapped, which
        // avoids layering a cache on a cache.
        if (!((Object) provider instanceof LazyValue2) && !((Object) provider instanceof LazyProvider2)) {
            LazyValue2 lazy = new LazyValue2();
            lazy.value = UNSET;
            lazy.initializer = provider;
            return lazy;
        }
        return provider;
    }

    @Override
    public Object get() {
        Object value = this.value;
        if (value == UNSET) {
            ObjectSupplier supplier = initializer;
            if (supplier == null) {
                // With the initializer already cleared, another call has stored the value first,
                // because the value is written before the initializer is nulled, so re-reading the
                // field picks it up.
                value = this.value;
            } else {
                value = supplier.get();
                this.value = value;
                // Dropping the provider after use lets it be collected and tells later readers
                // that value is final.
                this.initializer = null;
            }
        }
        return value;
    }
}
