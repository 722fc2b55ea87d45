package unnamed;

import android.app.Application;
import android.content.Context;

/** Checks about the process that work runs in. */
public final class ConfigCheck {
    private ConfigCheck() {
    }

    /** True in the app's main process, whose name is the package name. */
    public static boolean isInProcess(Context context, ConfigFactory factory) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
