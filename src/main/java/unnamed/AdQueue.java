package unnamed;

import java.util.ArrayList;

/** Timeouts waiting to fire for the ads being loaded; guarded by lock. */
public final class AdQueue {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
}
