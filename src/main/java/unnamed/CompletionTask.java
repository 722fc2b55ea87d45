package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Kind 1 (from Promise.setFuture) is stored as the promise's value while it waits on callback, and
 * copies callback's result into the promise when run. Kind 0 runs once the signal and session
 * futures of a ConfigLoader load are done, and hands the request signals to its pipeline.
 */
public final class CompletionTask implements Runnable, Callable {
    public final int kind;
    public final Promise future;
    public final ListenableFuture callback;
    public final Object owner;
    public final Object signalsTask;
    public final Object signalFuture;
    public final Object sessionFuture;

    public CompletionTask(Promise future, ListenableFuture callback) {
        this.kind = 1;
        this.future = future;
        this.callback = callback;
        this.owner = null;
        this.signalsTask = null;
        this.signalFuture = null;
        this.sessionFuture = null;
    }

    public CompletionTask(Object owner, Object signalsTask, Object signalFuture, Object sessionFuture, int kind) {
        this.kind = kind;
        this.future = null;
        this.callback = null;
        this.owner = owner;
        this.signalsTask = signalsTask;
        this.signalFuture = signalFuture;
        this.sessionFuture = sessionFuture;
    }

    @Override
    public final void run() {
        // The promise may have been cancelled or set since this task was stored.
        if (future.value != this) {
            return;
        }
        Object value = Promise.getFutureValue(callback);
        if (Promise.atomicHelper.casValue(future, this, value)) {
            Promise.complete(future);
        }
    }

    @Override
    public final Object call() throws Exception {
        return ((ConfigLoader) owner).signalPipeline.process((AdInfoParcel) ((Future) signalsTask).get());
    }
}
