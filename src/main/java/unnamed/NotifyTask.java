package unnamed;

import java.util.NoSuchElementException;

/**
 * Tells a listener, on the executor it is queued on, how a batch of tasks ended. Kind 0: the
 * batch had no task to run, so the listener hears of a failure.
 */
public final class NotifyTask implements Runnable {
    public final ListenerHolder listener;
    public final int kind;

    public NotifyTask(ListenerHolder listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            throw new IllegalStateException("NotifyTask kind " + kind);
        }
        listener.onFailure(new NoSuchElementException("No task to run"));
    }
}
