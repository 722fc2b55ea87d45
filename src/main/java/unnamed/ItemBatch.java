/*
 * Pairs a TaskHandle with a new, initially empty list of pending items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {
    public final TaskHandle task;
    public final ArrayList pending;

    public ItemBatch(TaskHandle task) {
        this.task = task;
        this.pending = new ArrayList();
    }
}
