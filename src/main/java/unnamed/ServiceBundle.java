package unnamed;

/**
 * Two providers served together: adProvider and channelProvider. build and get hand out what
 * channelProvider provides; kind names the binding.
 */
public final class ServiceBundle implements Provider3 {
    public final ObjectSupplier adProvider;
    public final ObjectSupplier channelProvider;
    public final int kind;

    public ServiceBundle(ObjectSupplier adProvider, ObjectSupplier channelProvider, int kind) {
        this.adProvider = adProvider;
        this.channelProvider = channelProvider;
        this.kind = kind;
    }

    /** What channelProvider provides, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        return (T) channelProvider.get();
    }

    @Override
    public Object get() {
        return build();
    }
}
