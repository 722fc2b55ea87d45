package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task over one object, chosen by kind. Kind 7 holds the failure handler in callbackRef and
 * runs it at most once, whoever takes it first. Kinds whose work is not known throw
 * IllegalStateException naming the kind.
 */
public final class FailureTask implements Runnable {
    public final Object target;
    public final int kind;
    public final AtomicReference<Runnable> callbackRef;

    @SuppressWarnings("unchecked")
    public FailureTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.callbackRef = kind == 7 ? (AtomicReference<Runnable>) target : new AtomicReference<>();
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("FailureTask kind " + kind);
        }
        Runnable handler = callbackRef.getAndSet(null);
        if (handler != null) {
            handler.run();
        }
    }
}
