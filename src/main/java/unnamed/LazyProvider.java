package unnamed;

public final class LazyProvider implements Provider2, ObjectSupplier {
    public final int variant;
    public final ProviderFactory3 factory;

    /** Variant -1 only: the value it hands out, built once. */
    private LazyProvider2 lazy;

    public LazyProvider(ProviderFactory3 providerFactory3, int kind) {
        this.variant = kind;
        this.factory = providerFactory3;
    }

    private LazyProvider(LazyProvider2 lazy) {
        this.variant = -1;
        this.factory = null;
        this.lazy = lazy;
    }

    /** Variant -1: builds provider's value on the first get and keeps it. */
    public static LazyProvider of(Provider2 provider) {
        return new LazyProvider(LazyProvider2.of(provider));
    }

    /** Variant -1: hands out instance itself. */
    public static LazyProvider of(Object instance) {
        return new LazyProvider(LazyProvider2.of(instance));
    }

    /**
     * Each get resolves the delegate again and builds a new listener, passing 0 for variant 0 and
     * 1 for any other value.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.variant) {
            case -1:
                return this.lazy.get();
            case 0:
                PrefsStore prefsStore = this.factory.resolveDelegate();
                return new PrefsBooleanListener(prefsStore, 0);
            default:
                PrefsStore prefsStore2 = this.factory.resolveDelegate();
                return new PrefsBooleanListener(prefsStore2, 1);
        }
    }
}
