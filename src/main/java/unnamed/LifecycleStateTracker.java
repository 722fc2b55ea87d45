package unnamed;

public final class LifecycleStateTracker {

	public LifecycleState state;
	public StateChangeListener observer;

	/**
	 * The observer sees the lower of the current and target states during the callback. The target
	 * is stored only after the callback returns. If the callback throws, the lower state stays.
	 */
	public final void onLifecycleEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
		StringDecoder.decode(-3276407211817013L);
		LifecycleState lifecycleState = lifecycleEvent.targetState();
		LifecycleState next = this.state;
		// The current state must not be null at this point.
		ParcelUtils.checkNotNullWithCaller(next, StringDecoder.decode(-3275702837180469L));
		// Dispatch with the lower of the current and target states, then move to the target state
		this.state = lifecycleState != null && lifecycleState.compareTo(next) < 0 ? lifecycleState : next;
		this.observer.onStateChanged(lifecycleOwner, lifecycleEvent);
		this.state = lifecycleState;
	}
}
