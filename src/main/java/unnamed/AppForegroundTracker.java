package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether the app is in front using activity start and stop callbacks. Kind 0 reports
 * foreground changes, and any other kind reports visibility changes. Both kinds share the
 * foreground flag. The listener's type depends on kind: TimeListener for 0, BooleanCallback
 * otherwise.
 */
public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Hooks and listeners fire only while enabled is true. The foreground flag is updated
     * regardless, so enabling later does not replay a missed change.
     */
    public boolean enabled;
    public boolean foreground;
    public Object listener;
    public final int kind;

    public AppForegroundTracker(int kind) {
        this.kind = kind;
    }

    private final void noOpCreated(Activity activity, Bundle bundle) {
    }

    private final void noOpSaveState(Activity activity, Bundle bundle) {
    }

    private final void noOpDestroyed(Activity activity) {
    }

    private final void noOpPaused(Activity activity) {
    }

    private final void noOpResumed(Activity activity) {
    }

    private final void noOpStarted(Activity activity) {
    }

    private final void noOpStopped(Activity activity) {
    }

    private final void noOpCreatedSecondary(Activity activity, Bundle bundle) {
    }

    private final void noOpSaveStateSecondary(Activity activity, Bundle bundle) {
    }

    /**
     * Hook called on each foreground change for kind 0; does nothing by default.
     */
    public void onForegroundChanged(boolean isForeground) {
    }

    /**
     * Second test after process importance. Returning false leaves importance alone to decide.
     */
    public boolean isProcessForeground() {
        return false;
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public boolean isProcessVisible() {
        return false;
    }

    /**
     * Lifecycle callbacks other than start and stop do nothing for any kind.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int kind = this.kind;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int kind = this.kind;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int kind = this.kind;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int kind = this.kind;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int kind = this.kind;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any started activity means the app is in front. Only a false-to-true change notifies;
        // repeated starts stay silent.
        switch (kind) {
            case 0:
                if (!this.foreground) {
                    this.foreground = true;
                    if (this.enabled) {
                        onForegroundChanged(true);
                        TimeListener timeListener = (TimeListener) this.listener;
                        if (timeListener != null) {
                            timeListener.setActive(true);
                        }
                    }
                }
                return;
            default:
                if (!this.foreground) {
                    this.foreground = true;
                    if (this.enabled) {
                        onVisibilityChanged(true);
                        BooleanCallback booleanCallback = (BooleanCallback) this.listener;
                        if (booleanCallback != null) {
                            booleanCallback.onStateChanged(true);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0: {
                // Stopping one activity does not mean the app has left. The process importance
                // from getMyMemoryState decides: 100 is IMPORTANCE_FOREGROUND, and
                // isProcessForeground can also keep the app in front. Listeners fire only when the
                // value actually changes.
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                boolean isForeground = runningAppProcessInfo.importance == 100 || isProcessForeground();
                if (this.foreground != isForeground) {
                    this.foreground = isForeground;
                    if (this.enabled) {
                        onForegroundChanged(isForeground);
                        TimeListener timeListener = (TimeListener) this.listener;
                        if (timeListener != null) {
                            timeListener.setActive(isForeground);
                        }
                    }
                }
                return;
            }
            default: {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // Same rule as kind 0, but using isProcessVisible and the visibility hook.
                boolean isVisible = runningAppProcessInfo.importance == 100 || isProcessVisible();
                if (this.foreground != isVisible) {
                    this.foreground = isVisible;
                    if (this.enabled) {
                        onVisibilityChanged(isVisible);
                        BooleanCallback booleanCallback = (BooleanCallback) this.listener;
                        if (booleanCallback != null) {
                            booleanCallback.onStateChanged(isVisible);
                        }
                    }
                }
                return;
            }
        }
    }
}
