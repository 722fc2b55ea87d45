package unnamed;

import java.util.Map;

public final class FlagListener implements Dispatchable {
    public final int mode;
    public final ExecutorHolder3 holder;

    public FlagListener(ExecutorHolder3 executorHolder, int kind) {
        mode = kind;
        holder = executorHolder;
    }

    /**
     * Ignores both arguments. Mode 0 sets enabled and only then calls update(); other modes just clear enabled.
     */
    @Override
    public final void handle(Object obj, Map map) {
        switch (mode) {
        case 0:
            StateTracker tracker = holder.tracker;
            tracker.enabled = true;
            tracker.update();
            return;
        default:
            holder.tracker.enabled = false;
            return;
        }
    }
}
