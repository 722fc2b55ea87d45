package unnamed;

/**
 * Markers and resume helpers shared by dispatched continuations.
 */
public final class CoroutineConstants {
    /**
     * No result is waiting to be handed out.
     */
    public static final Token UNDEFINED = new Token("UNDEFINED", 0);
    /**
     * A reusable continuation's slot is being claimed.
     */
    public static final Token REUSABLE_CLAIMED = new Token("REUSABLE_CLAIMED", 0);

    private CoroutineConstants() {
    }

    public static void resumeCancellable(ContinuationResult continuation, Object result) {
        dispatchResult(result, null, continuation);
    }

    /**
     * Resumes through the dispatcher when the continuation has one that needs to dispatch, and
     * in place otherwise. onCancellation, when given, receives the cause should the result be
     * dropped by a cancellation.
     */
    public static void dispatchResult(Object result, Transform onCancellation, ContinuationResult continuation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            if (dispatched.dispatcher.isDispatchNeeded()) {
                Throwable failure = ResultBox.getThrowable(result);
                Object state = failure != null ? new HandledFailure(failure, false) : onCancellation != null ? new KeyedPair(result, onCancellation) : result;
                dispatched.cachedResult = state;
                dispatched.state = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
        }
        continuation.resumeWith(result);
    }
}
