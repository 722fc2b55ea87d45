package unnamed;

/** Symbols of lock-free list operations. */
public final class LockFreeMarkers {
    /** The decision of an operation whose condition no longer held. */
    public static final Marker FAILURE = new Marker("FAILURE");
}
