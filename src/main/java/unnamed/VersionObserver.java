package unnamed;

/** A listener of a versioned store, held weakly by the store: target hears each new version. */
public final class VersionObserver {
    public final Object target;

    public VersionObserver(Object target) {
        this.target = target;
    }
}
