/*
 * Delayed task that sits in a TaskQueue heap ordered by time. tryEnqueue takes the task's own lock
 * and then the queue's lock, and returns 0 when the task was added, 1 when the owning
 * ThreadTaskBase is marked completed, and 2 when the task was already disposed. dispose removes
 * the task by heapIndex and marks it with Presets.DEFAULT_PRESET, so it cannot be queued again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ScheduledTask implements Runnable, Comparable, Disposable {

    public long time;
    /**
     * Holds the owning TaskQueue, or Presets.DEFAULT_PRESET once the task is disposed.
     */
    private volatile Object _heap;

    /**
     * Starts at -1 at construction; dispose uses it to remove the task from the queue's array.
     */
    public int heapIndex;

    public ScheduledTask(long time) {
        this.time = time;
        this.heapIndex = -1;
    }

    @Override // java.lang.Object
    public String toString() {
        return StringDecoder.decode(-3993417642145845L) + this.time + "]";
    }

    public final int tryEnqueue(long now, TaskQueue taskQueue, ThreadTaskBase threadTaskBase) {
        synchronized (this) {
            if (this._heap == Presets.DEFAULT_PRESET) {
                return 2;
            }
            synchronized (taskQueue) {
                ScheduledTask[] items = taskQueue.queue;
                ScheduledTask peek = items != null ? items[0] : null;

                AtomicReferenceFieldUpdater queueUpdater = ThreadTaskBase.queueUpdater;

                // A completed owner rejects the task before any time is adjusted, leaving the
                // queue unchanged.
                boolean completed = ThreadTaskBase.completedUpdater.get(threadTaskBase) != 0;
                if (completed) {
                    return 1;
                }
                if (peek == null) {
                    taskQueue.nextTime = now;
                } else {
                    long headTime = peek.time;
                    // Times are compared by subtraction, so ordering survives long wrap-around.
                    // The head time replaces now when it is earlier.
                    if (headTime - now < 0) {
                        now = headTime;
                    }
                    // nextTime only moves forward. For example, with nextTime 100, head 90 and now
                    // 120, now becomes 90 and nextTime stays 100.
                    if (now - taskQueue.nextTime > 0) {
                        taskQueue.nextTime = now;
                    }
                }
                // A task due before the queue's nextTime is moved up to it, so with nextTime 100,
                // a task at 80 is added with time 100.
                if (this.time - taskQueue.nextTime < 0) {
                    this.time = taskQueue.nextTime;
                }
                taskQueue.add(this);
                return 0;
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        ScheduledTask scheduledTask = (ScheduledTask) other;
        // Uses the sign of the difference, the same wrap-safe comparison as in tryEnqueue, rather
        // than comparing the two times directly.
        long diff = this.time - scheduledTask.time;
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    }

    public final void setHeap(TaskQueue taskQueue) {
        if (this._heap == Presets.DEFAULT_PRESET) {
            String str = StringDecoder.decode(-3993331742799925L);
            throw new IllegalArgumentException(str.toString());
        }
        this._heap = taskQueue;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            if (!(heap == Presets.DEFAULT_PRESET)) {
                TaskQueue queue = heap instanceof TaskQueue ? (TaskQueue) heap : null;
                if (queue != null) {
                    synchronized (queue) {
                        // The field is checked again under the queue lock before the task is
                        // removed at heapIndex.
                        if ((this._heap instanceof TaskQueue ? (TaskQueue) this._heap : null) != null) {
                            queue.removeAt(this.heapIndex);
                        }
                    }
                }
                this._heap = Presets.DEFAULT_PRESET;
            }
        }
    }
}
