package unnamed;

/** Observes the request state it was built for. */
public final class RequestStateObserver {
    public final RequestState state;

    public RequestStateObserver(RequestState state) {
        this.state = state;
    }
}
