package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Tells its listeners once that the ad went away: each listener runs on the executor it
 * subscribed with; later calls to notifyOnce do nothing, and a listener that subscribes after
 * the notice is told at once.
 */
public final class SingleShotNotifier implements StatefulNotifier {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean notified;

    public void subscribe(AdEventListener2 listener, Executor executor) {
        synchronized (this) {
            if (!this.notified) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener::onClose);
    }

    public void notifyOnce() {
        ArrayList<Object[]> pending;
        synchronized (this) {
            if (this.notified) {
                return;
            }
            this.notified = true;
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] entry : pending) {
            AdEventListener2 listener = (AdEventListener2) entry[0];
            ((Executor) entry[1]).execute(listener::onClose);
        }
    }

    /** The notice an RTB ad's show step (EventHandler kind 13) gives: the same single notice. */
    @Override
    public void notifyReady() {
        notifyOnce();
    }
}
