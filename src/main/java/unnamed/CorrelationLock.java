package unnamed;

/** Ties a response to the builder of the request it answers. */
public final class CorrelationLock {
    public final Object builder;

    public CorrelationLock(Object builder) {
        this.builder = builder;
    }
}
