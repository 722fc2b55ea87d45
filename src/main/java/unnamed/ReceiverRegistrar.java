/*
 * Helpers for registering broadcast receivers and starting foreground services. When flag bit 4 is
 * set and no permission is given, registerReceiverCompat derives a permission by appending a
 * constant suffix to the app's package name. It confirms that the app itself holds that
 * permission, checking the runtime grant and, when the permission maps to an app op, that op as
 * well. It throws if either check fails and otherwise registers the receiver guarded by that
 * permission. In every other case the given permission and flags & 1 go straight to
 * Context.registerReceiver.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;

public abstract class ReceiverRegistrar {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        if ((flags & 4) != 0 && permission == null) {
            int noFlag = DefaultFlags.NONE;
            String receiverPermission = context.getPackageName() + StringDecoder.decode(-3143941830473781L);
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            String packageName = context.getPackageName();
            // err stays true unless the uid has no packages; ok ends as 0 when granted, -1 for a
            // denied permission or no package, and -2 for a refused app op.
            boolean err = true;
            int ok = 0;
            if (context.checkPermission(receiverPermission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                ok = -1;
            }
            if (ok == 0) {
                String op = PermissionOps.permissionToOp(receiverPermission);
                // A permission that maps to no app op is decided by the permission check alone.
                if (op == null) {
                    ok = 0;
                } else {
                    if (packageName == null) {
                        String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            ok = -1;
                            err = false;
                        } else {
                            packageName = packagesForUid[0];
                        }
                    }
                    if (err) {
                        // On Q and later the op is noted twice, first for Binder.getCallingUid
                        // with the package and then for the uid with the calling package; older
                        // releases and other packages use checkOpNoThrow.
                        if (android.os.Process.myUid() == uid && PackageNames.samePackage(context.getPackageName(), packageName)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
                                ok = AppOpsCompat.noteOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                                if (ok == 0) {
                                    ok = AppOpsCompat.noteOp(appOpsManager, op, uid, AppOpsCompat.getCallingPackage(context));
                                }
                            } else {
                                ok = PermissionOps.checkOpNoThrow((AppOpsManager) PermissionOps.getSystemService(context, AppOpsManager.class), op, packageName);
                            }
                        } else {
                            ok = PermissionOps.checkOpNoThrow((AppOpsManager) PermissionOps.getSystemService(context, AppOpsManager.class), op, packageName);
                        }
                        // Any nonzero op result becomes -2.
                        if (ok == 0) {
                            ok = 0;
                        } else {
                            ok = -2;
                        }
                    }
                }
            }
            // A failed check throws RuntimeException with the derived permission in its message,
            // and no receiver is registered.
            if (ok != 0) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendString(-3143572463286325L, sb, receiverPermission);
                String message = StringHelpers.appendAndBuild(-3143624002893877L, sb);
                throw new RuntimeException(message);
            }
            // This path passes only the derived permission; no flags are forwarded.
            return context.registerReceiver(receiver, filter, receiverPermission, handler);
        }
        // Only bit 1 of flags reaches the five-argument registerReceiver, which exists from API
        // 26.
        return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }

    /**
     * Calls Context.startForegroundService directly, which exists from API 26.
     */
    public static ComponentName startForegroundCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
