package unnamed;

/** Tracks the request state it was built for. */
public final class RequestStateTracker {
    public final RequestState state;

    public RequestStateTracker(RequestState state) {
        this.state = state;
    }
}
