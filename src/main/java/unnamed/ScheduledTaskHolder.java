/*
 * Holds a pending task together with the ScheduledFuture that triggers it, so both can be
 * described and cancelled together. describe returns null when no task is set. Otherwise it
 * returns text naming the task, plus the remaining delay while that is still positive.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskHolder extends AbstractBaseExtension {
    public ListenableFuture task;
    public ScheduledFuture scheduled;

    @Override
    public final String describe() {
        // Copies both fields into locals once, so the null checks and the later uses see the same
        // values even if cancel runs at the same time.
        ListenableFuture task = this.task;
        ScheduledFuture scheduled = this.scheduled;
        if (task != null) {
            String obj = task.toString();
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-1122481112873013L, sb, obj);
            String appendAndBuild = StringHelpers.appendAndBuild(-1122541242415157L, sb);
            if (scheduled != null) {
                long delay = scheduled.getDelay(TimeUnit.MILLISECONDS);
                // A delay of zero or less means the trigger is due or has passed, so only the task
                // text is returned.
                if (delay > 0) {
                    StringBuilder newBuilderWith = StringHelpers.newBuilderWith(appendAndBuild);
                    StringHelpers.appendLong(-1122549832349749L, newBuilderWith, delay);
                    return StringHelpers.appendAndBuild(-1122085975881781L, newBuilderWith);
                }
            }
            return appendAndBuild;
        }
        return null;
    }

    @Override
    public final void cancel() {
        propagateCancellation(this.task);
        ScheduledFuture scheduledFuture = this.scheduled;
        if (scheduledFuture != null) {
            // Passing false leaves a trigger that is already running uninterrupted.
            scheduledFuture.cancel(false);
        }
        // Clears both references so that a later describe returns null.
        this.task = null;
        this.scheduled = null;
    }
}
