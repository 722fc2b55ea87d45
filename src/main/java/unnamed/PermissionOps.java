package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op checks for a permission, made for another package. */
public final class PermissionOps {
    /** The app op behind permission, or null when it has none. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /** Notes op for packageName as a proxy; 0 means allowed. */
    public static int checkOpNoThrow(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
