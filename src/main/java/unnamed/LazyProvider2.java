package unnamed;

/**
 * Wraps a provider so that its value is built at most once: the first get calls the delegate under
 * a lock, later calls return the stored value.
 */
public final class LazyProvider2 implements Provider3, LazyRef {
    private static final Object UNSET = new Object();

    private volatile Provider2 delegate;
    private volatile Object value = UNSET;

    private LazyProvider2(Provider2 delegate) {
        this.delegate = delegate;
    }

    /** Returns provider itself when it already caches, else a caching wrapper around it. */
    public static LazyProvider2 of(Provider2 provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        if (provider instanceof LazyProvider2) {
            return (LazyProvider2) provider;
        }
        return new LazyProvider2(provider);
    }

    /** A provider that hands out instance itself. */
    public static LazyProvider2 of(Object instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
        return new LazyProvider2(() -> instance);
    }

    public static LazyProvider2 wrap(Provider2 provider) {
        return of(provider);
    }

    public static LazyProvider2 memoize(Provider2 provider) {
        return of(provider);
    }

    /** A lazy value that asks provider once, when first read. */
    public static LazyValue lift(ObjectSupplier provider) {
        return new LazyValue(provider::get);
    }

    /** A lazy handle: one that already caches is returned as is. */
    public static LazyRef lazy(Provider2 provider) {
        if (provider instanceof LazyRef) {
            return (LazyRef) provider;
        }
        return new LazyProvider2(provider);
    }

    @Override
    public Object get() {
        Object result = this.value;
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.delegate.get();
                    this.value = result;
                    // The delegate is dropped so what it holds can be collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    public Object provide() {
        return get();
    }
}
