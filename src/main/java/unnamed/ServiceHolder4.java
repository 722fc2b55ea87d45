package unnamed;

/** Registered in place of a task; running it runs the task. */
public final class ServiceHolder4 implements Runnable {
    public final Runnable task;
    public final int kind;

    public ServiceHolder4(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
