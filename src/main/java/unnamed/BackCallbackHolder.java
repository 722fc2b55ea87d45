/*
 * Creates a lock object and an empty callback list for callers to guard and fill; enabled starts
 * false, and neither constructor argument is stored.
 */
package unnamed;

import java.util.ArrayList;

public final class BackCallbackHolder {
    public final Object lock;
    public final ArrayList callbacks;
    public boolean enabled;

    public BackCallbackHolder(androidx.activity.a backEventCompat, FullyDrawnReporter reporter) {
        Util.decode(-2612830469617717L);
        Util.decode(-2612869124323381L);
        this.lock = new Object();
        this.callbacks = new ArrayList();
    }
}
