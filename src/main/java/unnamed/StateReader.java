package unnamed;

import android.content.Context;

/**
 * A Listener4 that reads the state manager's state in one context.
 */
public final class StateReader implements Listener4 {
    public final Context context;
    public final StateManager stateManager;

    public StateReader(Context context, StateManager stateManager) {
        this.context = context;
        this.stateManager = stateManager;
    }
}
