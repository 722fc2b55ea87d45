package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs blocks on dispatcher with at most parallelism of them at once. Each worker is a kind-6
 * DispatchTask that keeps taking queued blocks through pollNextTask until the queue is empty.
 */
public final class LimitedDispatcher extends AbstractContextElement {
    public final AbstractContextElement dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerLock = new Object();
    private int runningWorkers;

    public LimitedDispatcher(AbstractContextElement dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (workerLock) {
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        Runnable task = pollNextTask();
        if (task != null) {
            dispatcher.dispatch(this, new DispatchTask(6, task, this));
        }
    }

    /** The next queued block; null once the queue is empty, when the calling worker stops. */
    public final Runnable pollNextTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerLock) {
                runningWorkers--;
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers++;
            }
        }
    }
}
