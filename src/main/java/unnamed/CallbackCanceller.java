/*
 * Disposal handle that cancels a runnable posted to the owner's handler by removing any pending
 * copies of it.
 */
package unnamed;

public final class CallbackCanceller implements DisposableHandle {
    public final HandlerDispatcher owner;
    public final Runnable callback;

    public CallbackCanceller(HandlerDispatcher owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Has no effect if the runnable already ran or was never posted.
        owner.handler.removeCallbacks(callback);
    }
}
