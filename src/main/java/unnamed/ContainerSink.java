package unnamed;

/** Takes the outcome of an operation: its result, or an ad error. */
public interface ContainerSink {
    void onResult(Object result);

    void accept(Container error);
}
