package unnamed;

import java.util.ArrayDeque;

/**
 * Lock for suspending callers: awaitResult takes it or suspends until it is handed over, and
 * complete passes it to the next waiter or frees it.
 */
public final class ScopeJob {
    private final ArrayDeque<ContinuationResult> waiters = new ArrayDeque<>();
    private boolean locked;

    public final Object awaitResult(Continuation continuation) {
        synchronized (this) {
            if (!this.locked) {
                this.locked = true;
                return UnitValue.INSTANCE;
            }
            this.waiters.add(ApkSignatureVerifier.resolveContinuation(continuation));
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * The owner is not checked; whoever holds the lock passes null.
     */
    public final void complete(Object owner) {
        ContinuationResult next;
        synchronized (this) {
            if (!this.locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            next = this.waiters.poll();
            if (next == null) {
                this.locked = false;
                return;
            }
        }
        next.resumeWith(UnitValue.INSTANCE);
    }
}
