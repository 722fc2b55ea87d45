/*
 * Checks that neither the activity nor the lifecycle callbacks are null, then registers the
 * callbacks on that one activity rather than on the whole application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycles {
  public static final void registerLifecycleCallbacks(
      Activity activity, Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
    Checks.checkNotNullWithCaller(activity, StringDecoder.decode(-3285426643138613L));
    Checks.checkNotNullWithCaller(lifecycleCallbacks, StringDecoder.decode(-3285465297844277L));
    activity.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }
}
