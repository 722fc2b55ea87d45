package unnamed;

import java.util.concurrent.ExecutionException;

/** Records, once a load finishes, whether it succeeded. */
public final class OutcomeTracker {
    /**
     * When future completes, marks tracker with the outcome and queues its signal on sink.
     * successOnCancel counts a cancelled load as a success.
     */
    public static void track(ListenableFuture future, StateSource sink, SignalHolder tracker, boolean successOnCancel) {
        future.addListener(() -> {
            boolean success;
            try {
                future.get();
                success = true;
            } catch (ExecutionException | InterruptedException e) {
                success = false;
            } catch (java.util.concurrent.CancellationException e) {
                success = successOnCancel;
            }
            tracker.setSuccess(success);
            sink.enqueue(tracker.build());
        }, DirectExecutor.INSTANCE);
    }
}
