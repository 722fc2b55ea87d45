package unnamed;

public interface StateChangeListener {
    /**
     * Called with the lifecycle owner and the LifecycleEvent it emitted.
     */
    void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent stateEvent);
}
