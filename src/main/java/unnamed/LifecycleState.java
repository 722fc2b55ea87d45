package unnamed;

/**
 * The states a lifecycle passes through, in order; a later constant is a more active state.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
