/*
 * A singleton that queries the package manager through a context field; that field must be set
 * before any method is called. isInstantApp2 looks at the calling uid. When the caller is this
 * process, MiscUtils decides. Otherwise the package name for the caller's uid is looked up, and a
 * name that cannot be found counts as not instant.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQueries {
    public static final PackageQueries INSTANCE = new PackageQueries();
    public Context context;

  public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  public boolean isInstantApp2() {
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      return MiscUtils.isInstantApp3(this.context);
    } else {
      String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      return name != null ? context.getPackageManager().isInstantApp(name) : false;
    }
  }
}
