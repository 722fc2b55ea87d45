package unnamed;

/**
 * Runs a queued request against the clock it is timed by.
 */
public final class PendingRequestRunner {
    public final AdContext3 clock;
    public final PendingRequest2 request;

    public PendingRequestRunner(AdContext3 clock, PendingRequest2 request) {
        this.clock = clock;
        this.request = request;
    }
}
