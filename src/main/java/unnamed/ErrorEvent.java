package unnamed;

/** The flow was closed with an error. */
public final class ErrorEvent implements FlowEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
