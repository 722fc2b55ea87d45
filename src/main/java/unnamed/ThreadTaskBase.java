package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A thread's loop of queued and delayed tasks. _queue holds the tasks to run now; _isCompleted
 * turns 1 once the thread is done, after which no delayed task is accepted.
 */
public abstract class ThreadTaskBase {
    public static final AtomicReferenceFieldUpdater queueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ThreadTaskBase.class, Object.class, "_queue");
    public static final AtomicIntegerFieldUpdater completedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ThreadTaskBase.class, "_isCompleted");

    private volatile Object _queue;
    private volatile int _isCompleted;

    /** The thread this loop runs on. */
    public abstract Thread getThread();
}
