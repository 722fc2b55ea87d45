package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passes the activity lifecycle on to the remote service of a ClientCore: each step becomes an
 * ActivityTask (0 started, 1 resumed, 2 paused, 3 stopped, 4 destroyed) on the core's executor.
 */
public final class LifecycleRelay implements Application.ActivityLifecycleCallbacks {
    public final ClientCore core;

    public LifecycleRelay(ClientCore core) {
        this.core = core;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.core.submit(new ActivityTask(this, activity, 0));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.core.submit(new ActivityTask(this, activity, 1));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.core.submit(new ActivityTask(this, activity, 2));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.core.submit(new ActivityTask(this, activity, 3));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.core.submit(new ActivityTask(this, activity, 4));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
