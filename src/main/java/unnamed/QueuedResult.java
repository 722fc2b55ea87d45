package unnamed;

/** A preloaded result waiting to be taken; it expires lifetime ms after createdAt (wall clock). */
public final class QueuedResult {
    public final Object value;
    public final AdContext3 clock;
    public final long createdAt;
    public final long lifetime;

    public QueuedResult(Object value, AdContext3 clock, long lifetime) {
        this.value = value;
        this.clock = clock;
        this.createdAt = System.currentTimeMillis();
        this.lifetime = lifetime;
    }
}
