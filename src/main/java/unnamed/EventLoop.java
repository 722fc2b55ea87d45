package unnamed;

/**
 * Per-thread queue of continuations resumed without a dispatcher. While an unconfined loop is
 * running on the thread, further unconfined resumptions wait here instead of nesting.
 */
public final class EventLoop {
    private static final long UNCONFINED = 1L << 32;
    public TaskQueue queue;
    private long useCount;

    public boolean isUnconfinedLoopActive() {
        return this.useCount >= UNCONFINED;
    }

    public void dispatchUnconfined(DispatchedTaskBase task) {
        TaskQueue queue = this.queue;
        if (queue == null) {
            queue = new TaskQueue();
            this.queue = queue;
        }
        queue.add(task);
    }

    public void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? UNCONFINED : 1L;
    }

    /**
     * When the last user leaves, the thread drops its loop.
     */
    public void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? UNCONFINED : 1L;
        if (this.useCount <= 0L) {
            EventLoopHolder.clear(this);
        }
    }

    /**
     * Runs the oldest queued task; false when there was none.
     */
    public boolean processUnconfinedEvent() {
        TaskQueue queue = this.queue;
        if (queue == null || queue.isEmpty()) {
            return false;
        }
        ((DispatchedTaskBase) queue.remove(0)).run();
        return true;
    }
}
