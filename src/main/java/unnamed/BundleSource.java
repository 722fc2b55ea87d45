package unnamed;

/**
 * A source of values for a request bundle: it adds what it knows to a bundle in collect, in
 * order of getPriority, and getFuture completes when its values are ready.
 */
public interface BundleSource {
    void collect(Object bundle);

    int getPriority();

    ListenableFuture getFuture();
}
