package unnamed;

/** Holds the delegate a service session reports its errors to. */
public final class ServiceSessionHolder {
    public final Object delegate;

    public ServiceSessionHolder(Object delegate) {
        this.delegate = delegate;
    }
}
