package unnamed;

/**
 * A provider that stands in for one built later: graphs with a cycle hand it to the providers
 * that need the later one, then point it at that provider with setDelegate before the first get.
 */
public final class DelegateProvider implements Provider3 {
    private volatile ObjectSupplier delegate;

    public static void setDelegate(DelegateProvider provider, ObjectSupplier delegate) {
        provider.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    /** The delegate's value, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public <T> T resolveDelegate() {
        return (T) get();
    }
}
