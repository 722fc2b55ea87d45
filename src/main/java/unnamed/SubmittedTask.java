package unnamed;

import java.util.concurrent.Callable;

/** Runs a task on the executor it is submitted to; its value is the result of the load. */
public final class SubmittedTask implements Callable {
    public final Runnable task;
    public final int kind;

    public SubmittedTask(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        this.task.run();
        return null;
    }
}
