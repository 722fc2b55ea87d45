package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Records, once a load finishes, whether it succeeded. */
public final class OutcomeTracker {
    /**
     * When future completes, gives tracker its failure, if any, and end time and queues its signal on sink.
     * successOnCancel counts a cancelled load as a success.
     */
    public static void track(ListenableFuture future, StateSource sink, SignalHolder tracker, boolean successOnCancel) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                tracker.setError(e.getCause());
            } catch (InterruptedException e) {
                tracker.setError(e);
            } catch (CancellationException e) {
                if (!successOnCancel) {
                    tracker.setError(e);
                }
            }
            tracker.markEndTime();
            sink.enqueue(tracker.build());
        }, DirectExecutor.INSTANCE);
    }
}
