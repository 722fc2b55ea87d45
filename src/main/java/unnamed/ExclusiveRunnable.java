/*
 * Wraps a task in an AbstractOwnableSynchronizer so that the owning thread can be recorded through
 * setOwner, and reports the task's text from toString.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Task task;

    public ExclusiveRunnable(Task task) {
        this.task = task;
    }

    public static void setOwner(ExclusiveRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
