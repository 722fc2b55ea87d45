package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the sessions handed to it, in order.
 */
public class StateStore {
    private final List sessions = new ArrayList();

    public synchronized void write(Object session) {
        sessions.add(session);
    }
}
