/*
 * Forwards an event to the CompletableTask held by a TargetHolder, chosen by kind: kind 0 cancels
 * the target when the incoming task is cancelled, any other kind sets the target's result when the
 * event carries a value. Each path checks target under lock and returns when it is null, then
 * checks again under the lock before acting.
 */
package unnamed;

public final class SynchronizedSubscriber implements EventSubscriber {
    public final int kind;
    public final Object lock;
    public final InlineExecutor owner;
    public final TargetHolder target;

    public SynchronizedSubscriber(InlineExecutor inlineExecutor, TargetHolder targetHolder, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.owner = inlineExecutor;
        this.target = targetHolder;
    }

    @Override
    public final void onEvent(OptionalValue optionalValue) {
        switch (this.kind) {
            case 0:
                // The cast requires a CompletableTask for kind 0; events that are not cancelled
                // are ignored.
                if (((CompletableTask) optionalValue).isCancelled) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    // Acts as a null check on owner, throwing NullPointerException before the
                    // target is touched.
                    this.owner.getClass();
                    synchronized (this.lock) {
                        TargetHolder targetHolder = this.target;
                        if (targetHolder != null) {
                            ((CompletableTask) targetHolder.completable).cancel();
                        }
                    }
                }
                return;
            default:
                if (optionalValue.isPresent()) {
                    synchronized (this.lock) {
                        if (this.target == null) {
                            return;
                        }
                    }
                    this.owner.getClass();
                    synchronized (this.lock) {
                        TargetHolder targetHolder = this.target;
                        if (targetHolder != null) {
                            // The value is read while the lock is held, so the null check and
                            // setResult happen in one hold of the lock.
                            Object value = optionalValue.getValue();
                            ((CompletableTask) targetHolder.completable).setResult(value);
                        }
                    }
                }
                return;
        }
    }
}
