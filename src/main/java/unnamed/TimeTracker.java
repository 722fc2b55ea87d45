/*
 * Keeps a shared TimeTracker, built once in the static block, that notes when it turns active. On
 * each inactive-to-active change it records the current time if that is later than the last one
 * and, when notifyEnabled is set, sends that time to every registered session's web bridge.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class TimeTracker implements TimeListener {
    public static final TimeTracker INSTANCE;
    public Scheduler scheduler;
    public Date lastUpdate;
    public boolean notifyEnabled;
    public AppForegroundTracker policy;
    public boolean enabled;

    static {
        AppForegroundTracker tracker = new AppForegroundTracker(0);
        TimeTracker instance = new TimeTracker();
        instance.scheduler = new Scheduler(18);
        instance.policy = tracker;
        INSTANCE = instance;
    }

    @Override
    public final void setActive(boolean active) {
        // Only a false-to-true change stamps a time; the new date must be strictly after
        // lastUpdate, and each session gets its own clone, so no receiver can alter lastUpdate.
        if (!this.enabled && active) {
            Date date = new Date();
            Date last = this.lastUpdate;
            if (last == null || date.after(last)) {
                this.lastUpdate = date;
                if (this.notifyEnabled) {
                    Iterator iterator = Collections.unmodifiableCollection(Registry3.INSTANCE.sessions).iterator();
                    while (iterator.hasNext()) {
                        AdSession2 session = (AdSession2) iterator.next();
                        WebViewMessenger messenger = session.webBridge;
                        Date updated = this.lastUpdate;
                        messenger.sendTimestamp(updated != null ? (Date) updated.clone() : null);
                    }
                }
            }
        }
        this.enabled = active;
    }
}
