/*
 * Gives each activity lifecycle callback an empty body that only checks its arguments for null, so
 * subclasses override just the events they care about. Each check passes a fixed parameter-name
 * string along with the value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the activity is checked here; the bundle is left unchecked, so a null saved state
        // passes through on a fresh start.
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287612781492277L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // The same single activity check is used by each of the remaining one-argument callbacks.
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3288433120245813L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287728745609269L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287690090903605L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287806055020597L));
        // Unlike onActivityCreated, this callback checks the bundle as well, so both arguments
        // must be non-null here.
        Checks.checkNotNullParameter(bundle, StringDecoder.decode(-3288394465540149L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287651436197941L));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, StringDecoder.decode(-3287767400314933L));
    }
}
