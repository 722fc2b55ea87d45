package unnamed;

/**
 * The flow ended with an error.
 */
public final class FailedEvent implements FlowEvent {
    public final Throwable error;

    public FailedEvent(Throwable error) {
        this.error = error;
    }
}
