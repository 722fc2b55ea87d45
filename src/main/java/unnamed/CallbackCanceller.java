package unnamed;

public final class CallbackCanceller implements DisposableHandle {
    public final HandlerDispatcher owner;
    public final DelayedTask5 callback;

    public CallbackCanceller(HandlerDispatcher owner, DelayedTask5 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removes only pending posts of this callback from the owner's handler. A run already in
        // progress is not stopped.
        owner.handler.removeCallbacks(callback);
    }
}
