package unnamed;

import android.app.Activity;
import android.content.Context;

/** Checks on the activity an ad is shown in. */
public final class ActivityChecks {
    /** True for an activity that is neither finishing nor destroyed; false for other contexts. */
    public static boolean isActive(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
