package unnamed;

public final class LazyProvider implements Provider2, ObjectSupplier {
    public final int variant;
    public final ProviderFactory3 factory;

    public LazyProvider(ProviderFactory3 providerFactory3, int i) {
        this.variant = i;
        this.factory = providerFactory3;
    }

    /**
     * Each get resolves the delegate again and builds a new listener, passing 0 for variant 0 and
     * 1 for any other value.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.variant) {
            case 0:
                PrefsStore prefsStore = this.factory.resolveDelegate();
                return new PrefsBooleanListener(prefsStore, 0);
            default:
                PrefsStore prefsStore2 = this.factory.resolveDelegate();
                return new PrefsBooleanListener(prefsStore2, 1);
        }
    }
}
