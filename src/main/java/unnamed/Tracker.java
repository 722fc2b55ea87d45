package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Tracks one device state (such as the network) for constraint controllers. Tracking starts with
 * the first listener and stops when the last one leaves; currentState and state hold the last
 * value read.
 */
public abstract class Tracker {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object currentState;
    public Object state;

    public abstract Object readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController controller) {
        synchronized (this.lock) {
            if (this.listeners.remove(controller) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Records a new state and tells every controller, unless it is unchanged. */
    public final void setState(Object newState) {
        synchronized (this.lock) {
            if (this.currentState != null && this.currentState.equals(newState)) {
                return;
            }
            this.currentState = newState;
            this.state = newState;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ConstraintController controller = (ConstraintController) it.next();
                controller.currentValue = newState;
                controller.notifyCallback(controller.callback, newState);
            }
        }
    }
}
