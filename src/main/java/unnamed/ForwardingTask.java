package unnamed;

/**
 * Forwards the events of a forwarder to a sink.
 */
public final class ForwardingTask {
    public final EventForwarder forwarder;
    public final EventSink sink;

    public ForwardingTask(EventForwarder forwarder, EventSink sink) {
        this.forwarder = forwarder;
        this.sink = sink;
    }
}
