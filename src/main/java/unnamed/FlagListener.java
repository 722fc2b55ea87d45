package unnamed;

import java.util.Map;

public final class FlagListener implements Dispatchable {
    public final int mode;
    public final ExecutorHolder3 holder;

    public FlagListener(ExecutorHolder3 executorHolder, int i) {
        mode = i;
        holder = executorHolder;
    }

    /**
     * Ignores both arguments. Mode 0 sets j and only then calls a(); other modes just clear j.
     */
    @Override
    public final void handle(Object obj, Map map) {
        switch (mode) {
        case 0:
            StateTracker tracker = holder.tracker;
            tracker.j = true;
            tracker.a();
            return;
        default:
            holder.tracker.j = false;
            return;
        }
    }
}
