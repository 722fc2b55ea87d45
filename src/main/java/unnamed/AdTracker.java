package unnamed;

/**
 * Tracks an ad context's events against its clock, keeping what must outlive the process in cache.
 */
public final class AdTracker implements Listener {
    public final AdContext3 clock;
    public final PrefsStore cache;

    public AdTracker(AdContext3 clock, PrefsStore cache) {
        this.clock = clock;
        this.cache = cache;
    }
}
