package unnamed;

/**
 * Provides the signal configuration held by the component.
 */
public final class SignalConfigProvider implements Provider3 {
    public final ObjectSupplier source;

    public SignalConfigProvider(ObjectSupplier source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(source.get());
    }
}
