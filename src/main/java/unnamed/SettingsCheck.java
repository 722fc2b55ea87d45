package unnamed;

import android.content.Context;

/**
 * The check made when a developer setting is on. It runs once per process: start marks
 * ChromeVersions checked and returns the check's future, completed with true.
 */
public final class SettingsCheck {
    public final Context context;

    public SettingsCheck(Context context) {
        this.context = context;
    }

    public TaskEventNotifier start() {
        synchronized (ChromeVersions.lock) {
            ChromeVersions.checked = true;
        }
        TaskEventNotifier task = new TaskEventNotifier();
        task.set(Boolean.TRUE);
        return task;
    }
}
