package unnamed;

import android.content.Context;

/** Work run once the component graph has started: the flag keys are loaded for the context. */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static void run(Context context) {
        FlagKeys.init(context);
    }
}
