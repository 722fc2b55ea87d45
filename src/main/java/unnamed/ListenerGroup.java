package unnamed;

import java.util.ArrayList;

/**
 * Listeners told when the group stops being active. active and started change under lock, and the
 * listeners are called while it is held.
 */
public final class ListenerGroup {
    public final Object lock = new Object();
    public final ArrayList<StateListener> listeners = new ArrayList<>();
    public boolean active;
    public boolean started;
}
