package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows the app's activities: activity is the one last resumed, and listeners hear true when the
 * app goes to the background (its UI hidden) and false when an activity comes back.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public final Object lock = new Object();
    public final ArrayList<OnToggleListener> listeners = new ArrayList<>();
    /** Set once the foreground state has been checked; foregroundFlag then says whether it is in the background. */
    public final AtomicBoolean checkedFlag = new AtomicBoolean();
    public final AtomicBoolean foregroundFlag = new AtomicBoolean();
    public Activity activity;
    public Application application;
    public long cacheTtl;
    public boolean registered;

    public final void track(Activity activity) {
        synchronized (this.lock) {
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                this.activity = activity;
            }
        }
    }

    private void toggle(boolean background) {
        ArrayList<OnToggleListener> copy;
        synchronized (this.lock) {
            copy = new ArrayList<>(this.listeners);
        }
        for (OnToggleListener listener : copy) {
            listener.onToggled(background);
        }
    }

    private void onForeground(Activity activity) {
        track(activity);
        if (this.foregroundFlag.compareAndSet(true, false)) {
            toggle(false);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onForeground(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        track(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        onForeground(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        track(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && this.foregroundFlag.compareAndSet(false, true)) {
            this.checkedFlag.set(true);
            toggle(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}
