package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up the installed version of a package.
 */
public final class PackageVersions {
    private PackageVersions() {
    }

    /** The version code of the package, or -1 when it is not installed. */
    public static int getVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
