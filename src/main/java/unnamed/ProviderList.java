package unnamed;

/** Providers asked in order; the first value one of them gives is the answer. */
public final class ProviderList implements Provider {
    public Provider[] providers;

    @Override
    public Object get() {
        for (Provider provider : providers) {
            Object value = provider.get();
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
