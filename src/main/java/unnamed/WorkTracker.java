package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The work specs waiting for their constraints, by id (workSpecs) and in arrival order (pending).
 * Both are guarded by lock; notifier gets the pending list on each change.
 */
public final class WorkTracker {
    public final Object lock = new Object();
    public final HashMap workSpecs = new HashMap();
    public final ArrayList pending = new ArrayList();
    public final Notifier notifier;

    public WorkTracker(Notifier notifier) {
        this.notifier = notifier;
    }
}
