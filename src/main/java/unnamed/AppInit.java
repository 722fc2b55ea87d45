package unnamed;

import android.app.Application;
import android.content.Context;

/** Registers the native sessions' foreground tracker with the application, once. */
public final class AppInit {
    public static final AppInit INSTANCE = new AppInit();
    private static boolean initialized;

    private AppInit() {
    }

    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        Context context = PackageQueries.INSTANCE.context;
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(AppStateTracker.INSTANCE);
            initialized = true;
        }
    }
}
