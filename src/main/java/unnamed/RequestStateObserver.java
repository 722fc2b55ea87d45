package unnamed;

/** Observes the ad service's adapter loader it was built for (the graph's loader, PairedFactory kind 18). */
public final class RequestStateObserver {
    public final AdapterLoader state;

    public RequestStateObserver(AdapterLoader state) {
        this.state = state;
    }
}
