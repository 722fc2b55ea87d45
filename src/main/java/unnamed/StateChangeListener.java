package unnamed;

public interface StateChangeListener {
    /**
     * Called with the lifecycle owner and the StateEvent it emitted.
     */
    void onStateChanged(LifecycleOwner lifecycleOwner, StateEvent stateEvent);
}
