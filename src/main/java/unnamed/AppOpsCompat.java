package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op checks by uid, used from Android Q on. */
public final class AppOpsCompat {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** Checks op for uid and packageName; 0 means allowed, and a missing manager refuses. */
    public static int noteOp(AppOpsManager appOps, String op, int uid, String packageName) {
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String getCallingPackage(Context context) {
        return context.getOpPackageName();
    }
}
