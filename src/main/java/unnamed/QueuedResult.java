package unnamed;

/** A preloaded result waiting to be taken; it expires lifetime ms after createdAt (wall clock). */
public final class QueuedResult {
    public final Object value;
    public final AdContext3 clock;
    public final long createdAt;
    public final long lifetime;

    /** A result queued for the preload lifetime the flags give. */
    public QueuedResult(Object value, AdContext3 clock) {
        this(value, clock, ((Long) SharedDefaults.INSTANCE.flags.get(FlagKeys.preloadLifetimeMs)).longValue());
    }

    public QueuedResult(Object value, AdContext3 clock, long lifetime) {
        this.value = value;
        this.clock = clock;
        this.createdAt = System.currentTimeMillis();
        this.lifetime = lifetime;
    }
}
