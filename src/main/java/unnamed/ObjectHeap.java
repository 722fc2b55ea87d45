/*
 * Keeps ScheduledTask objects in an array-backed binary min-heap ordered by compareTo, with the
 * smallest task at index 0 and the children of slot i at 2i+1 and 2i+2. The live count is read and
 * written through SIZE_UPDATER, and each task's heapIndex mirrors its slot because every move goes
 * through swap. add appends a task and sifts it up; removeAt fills the hole with the last task and
 * sifts that task whichever way restores order.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ObjectHeap {
    /**
     * Field updater over an int field of this class named by a decoded string; every size read and
     * write in this class goes through it.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ObjectHeap.class, StringDecoder.decode(-4452369257461813L));
    public ScheduledTask[] queue;
    private volatile int _size;

    public final ScheduledTask removeAt(int i) {
        ScheduledTask[] tasks = this.queue;
        ParcelUtils.checkNotNullNoMessage(tasks);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // Decrementing first makes the size equal to the last occupied slot, which is both the
        // source of the swap and, afterwards, where the removed task ends up.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        siftDown:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            int parent = (i - 1) / 2;
            // The moved task can be smaller than a parent only when i is not the root; in that
            // case it sifts up and the downward pass is skipped.
            if (i > 0) {
                ScheduledTask task = tasks[i];
                ParcelUtils.checkNotNullNoMessage(task);
                ScheduledTask parentTask = tasks[parent];
                ParcelUtils.checkNotNullNoMessage(parentTask);
                if (task.compareTo(parentTask) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    break siftDown;
                }
            }
            while (true) {
                int child = (i * 2) + 1;
                if (child >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                ScheduledTask[] current = this.queue;
                ParcelUtils.checkNotNullNoMessage(current);
                // The right child wins only when strictly smaller, so ties go left; e.g. with size
                // 4 and i 1, child 3 exists but slot 4 does not, so only child 3 is compared.
                if (child + 1 < atomicIntegerFieldUpdater.get(this)) {
                    int right = child + 1;
                    ScheduledTask rightTask = current[right];
                    ParcelUtils.checkNotNullNoMessage(rightTask);
                    ScheduledTask leftTask = current[child];
                    ParcelUtils.checkNotNullNoMessage(leftTask);
                    if (rightTask.compareTo(leftTask) < 0) {
                        child = right;
                    }
                }
                ScheduledTask task = current[i];
                ParcelUtils.checkNotNullNoMessage(task);
                ScheduledTask childTask = current[child];
                ParcelUtils.checkNotNullNoMessage(childTask);
                if (task.compareTo(childTask) <= 0) {
                    break;
                }
                swap(i, child);
                i = child;
            }
        }
        // If i was already the last slot, no swap happened and this is the task from i; it is
        // detached by clearing its heap, setting heapIndex to -1 and nulling the slot.
        ScheduledTask removed = tasks[atomicIntegerFieldUpdater.get(this)];
        ParcelUtils.checkNotNullNoMessage(removed);
        removed.setHeap(null);
        removed.heapIndex = -1;
        tasks[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            ScheduledTask[] tasks = this.queue;
            ParcelUtils.checkNotNullNoMessage(tasks);
            int parent = (i - 1) / 2;
            ScheduledTask parentTask = tasks[parent];
            ParcelUtils.checkNotNullNoMessage(parentTask);
            ScheduledTask task = tasks[i];
            ParcelUtils.checkNotNullNoMessage(task);
            // Equal tasks are not swapped, so sifting stops at the first parent that is not
            // greater; e.g. from i 5 the parents checked are 2, then 0.
            if (parentTask.compareTo(task) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        ScheduledTask[] tasks = this.queue;
        ParcelUtils.checkNotNullNoMessage(tasks);
        ScheduledTask first = tasks[j];
        ParcelUtils.checkNotNullNoMessage(first);
        ScheduledTask second = tasks[i];
        ParcelUtils.checkNotNullNoMessage(second);
        tasks[i] = first;
        tasks[j] = second;
        first.heapIndex = i;
        second.heapIndex = j;
    }

    public final void add(ScheduledTask task) {
        ScheduledTask[] tasks;
        task.setHeap((TaskQueue) this);
        ScheduledTask[] current = this.queue;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        if (current != null) {
            // A full array doubles, e.g. from 4 to 8 slots when a fifth task arrives; a missing
            // array is created with 4 slots.
            if (atomicIntegerFieldUpdater.get(this) >= current.length) {
                Object[] copyOf = Arrays.copyOf(current, atomicIntegerFieldUpdater.get(this) * 2);
                ParcelUtils.checkNotNullWithSuffix(copyOf, StringDecoder.decode(-4452274768181301L));
                this.queue = (ScheduledTask[]) copyOf;
            }
            tasks = this.queue;
        } else {
            ScheduledTask[] created = new ScheduledTask[4];
            this.queue = created;
            tasks = created;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        tasks[i] = task;
        task.heapIndex = i;
        siftUp(i);
    }
}
