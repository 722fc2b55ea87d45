package unnamed;

/** Holds the cache loader whose entry for a signal key is dropped when the signal changes. */
public final class MutableHolder {
    /** Drops what it cached under a key. */
    public interface Loader {
        void invalidate(String key);
    }

    public final Loader cacheLoader;

    public MutableHolder(Loader cacheLoader) {
        this.cacheLoader = cacheLoader;
    }
}
