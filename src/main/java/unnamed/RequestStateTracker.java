package unnamed;

/** Tracks the ad service's adapter loader it was built for (the graph's loader, PairedFactory kind 18). */
public final class RequestStateTracker {
    public final AdapterLoader state;

    public RequestStateTracker(AdapterLoader state) {
        this.state = state;
    }
}
