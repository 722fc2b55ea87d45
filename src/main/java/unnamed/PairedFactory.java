package unnamed;

/**
 * A component-graph binding built from two inputs, policySource and fallbackSource, and a kind.
 * Kind 18 is the ad service's adapter loader, over the signals manager (policySource) and the
 * adapter registry (fallbackSource). No caller shows what the other kinds build or what runner it
 * makes, so get and createRunner fail naming the kind.
 */
public final class PairedFactory implements Provider2 {
    public final Object policySource;
    public final Object fallbackSource;
    public final int kind;

    public PairedFactory(Object policySource, Object fallbackSource, int kind) {
        this.policySource = policySource;
        this.fallbackSource = fallbackSource;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 18) {
            return new AdapterLoader((SignalsManager) ((Provider2) policySource).get(), (ServiceRegistry) ((ObjectSupplier) fallbackSource).get());
        }
        throw new IllegalStateException("PairedFactory kind " + kind + " has no binding");
    }

    public TaskRunner createRunner() {
        throw new IllegalStateException("PairedFactory kind " + kind + " has no runner");
    }
}
