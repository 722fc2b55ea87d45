package unnamed;

/**
 * A provider that asks its factory once and then keeps handing out that instance. A factory that
 * is not an ObjectSupplier is itself the instance.
 */
public final class CachedProvider extends ValueProvider {
    private static final Object UNSET = new Object();

    private Object factory;
    private volatile Object instance = UNSET;

    private CachedProvider(Object factory) {
        this.factory = factory;
    }

    public static CachedProvider of(Object factory) {
        return factory instanceof CachedProvider ? (CachedProvider) factory : new CachedProvider(factory);
    }

    public static CachedProvider wrap(Object factory) {
        return of(factory);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNSET) {
            synchronized (this) {
                result = this.instance;
                if (result == UNSET) {
                    Object source = this.factory;
                    result = source instanceof ObjectSupplier ? ((ObjectSupplier) source).get() : source;
                    this.instance = result;
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
