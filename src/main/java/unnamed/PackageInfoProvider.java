package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups through the application context. One instance is kept and replaced
 * only when asked for with another application context.
 */
public final class PackageInfoProvider {

    private static PackageInfoProvider instance;

    public final Context context;
    public final Context appContext;

    private PackageInfoProvider(Context appContext) {
        this.context = appContext;
        this.appContext = appContext;
    }

    public static synchronized PackageInfoProvider get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new PackageInfoProvider(app);
        }
        return instance;
    }

    public static PackageInfoProvider forContext(Context context) {
        return get(context);
    }

    public static PackageInfoProvider from(Context context) {
        return get(context);
    }

    public static PackageInfoProvider of(Context context) {
        return get(context);
    }

    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return getApplicationInfo(flags, packageName);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(flags, packageName);
    }

    /** True when this app runs as an instant app. */
    public final boolean isEnabled() {
        return this.context.getPackageManager().isInstantApp();
    }
}
