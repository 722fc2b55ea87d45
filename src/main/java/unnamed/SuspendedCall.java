package unnamed;

/**
 * A suspended call that is resumed at most once with a value. onCancellation runs if the call is
 * cancelled after it was resumed but before the value was taken.
 */
public final class SuspendedCall implements Continuation {
    private static final AdConfigValues RESUMED = new AdConfigValues("RESUMED", 0);

    public final CoroutineContext context;
    public final ContinuationResult delegate;
    private boolean resumed;
    private Transform onCancellation;
    private Node cancelNode;
    private int cancelIndex;

    public SuspendedCall(ContinuationResult delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    public final synchronized boolean isActive() {
        return !this.resumed;
    }

    /** Records where in a waiting queue this call sits, for its cancellation. */
    public final synchronized void resume(Node node, int index) {
        this.cancelNode = node;
        this.cancelIndex = index;
    }

    public final void emit(Object value) {
        resumeWith(value);
    }

    public final void bind(Object value, Transform onCancellation) {
        synchronized (this) {
            this.onCancellation = onCancellation;
        }
        resumeWith(value);
    }

    /** Resumes with value if still active; null when already resumed. */
    public final AdConfigValues attachHandler(Object value, Transform onCancellation) {
        synchronized (this) {
            if (this.resumed) {
                return null;
            }
            // Marked in the same lock as the check, so of two racing callers only one gets RESUMED.
            this.resumed = true;
            this.onCancellation = onCancellation;
        }
        this.delegate.resumeWith(value);
        return RESUMED;
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (this) {
            if (this.resumed) {
                return;
            }
            this.resumed = true;
        }
        this.delegate.resumeWith(result);
    }
}
