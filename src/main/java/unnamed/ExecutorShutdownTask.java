package unnamed;

import java.util.concurrent.ExecutorService;

/** Releases what a loader holds; kind 15 shuts its download executor down. */
public final class ExecutorShutdownTask implements Runnable {
    public final Object target;
    public final int kind;

    public ExecutorShutdownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 15) {
            ((ExecutorService) this.target).shutdown();
            return;
        }
        throw new IllegalStateException("ExecutorShutdownTask kind " + this.kind);
    }
}
