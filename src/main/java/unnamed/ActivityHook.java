package unnamed;

import android.app.Activity;

/** Runs hook on each activity handed to it. */
public final class ActivityHook {
    public final Hook hook;

    public ActivityHook(Hook hook) {
        this.hook = hook;
    }

    /** Attaches itself to an activity. */
    public interface Hook {
        void attach(Activity activity);
    }
}
