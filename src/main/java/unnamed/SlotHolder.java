package unnamed;

/**
 * A pooled ad slot waiting in a SlidingWindowLimiter's queue. A taken slot keeps the last request
 * fetched for it in response, and travels on in a ContextBundle.
 */
public final class SlotHolder extends CacheRecord {
    public AdRequest response;
}
