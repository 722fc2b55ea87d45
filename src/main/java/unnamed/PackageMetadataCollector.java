/*
 * Writes the host package's name, version code, version name and application label into a Bundle.
 * On API 30 and above, with the installer flag on, it also writes the installing and initiating
 * package names. When the shared versionFlag option is on, the version code and name are also
 * added as parameters to the RequestInfoBuilder. Missing version data is skipped, and lookup
 * failures are swallowed or reported without stopping the collection. getPriority returns a fixed
 * 29, and getFuture wraps the collector through AppUtils.wrapFuture.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

public final class PackageMetadataCollector implements BundleSource {
    public final ApplicationInfo applicationInfo;
    public final Context context;
    public final RequestInfoBuilder callback;
    public final PackageInfo packageInfo;

    public PackageMetadataCollector(ApplicationInfo applicationInfo, PackageInfo packageInfo, Context context, RequestInfoBuilder callback) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void collect(Object obj) {
        Bundle bundle = (Bundle) obj;
        Context context = this.context;
        ApplicationInfo applicationInfo = this.applicationInfo;
        String packageName = applicationInfo.packageName;
        PackageInfo packageInfo = this.packageInfo;
        // A null PackageInfo yields no version code or name, so both keys and both params are left
        // out.
        Integer versionCode = packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode);
        bundle.putString(AppUtils.decode(-1010481250695221L), packageName);
        RequestInfoBuilder builder = this.callback;
        if (versionCode != null) {
            bundle.putInt(AppUtils.decode(-1010494135597109L), versionCode.intValue());
            // The option is read from the shared defaults on each use, once for the code and once
            // for the name.
            if (((Boolean) SharedDefaults.INSTANCE.options.get(RequestBuilder2.versionFlag)).booleanValue()) {
                builder.addParam(AppUtils.decode(-1010507020498997L), versionCode.toString());
            }
        }
        String versionName = packageInfo == null ? null : packageInfo.versionName;
        if (versionName != null) {
            bundle.putString(AppUtils.decode(-1010519905400885L), versionName);
            if (((Boolean) SharedDefaults.INSTANCE.options.get(RequestBuilder2.versionFlag)).booleanValue()) {
                builder.addParam(AppUtils.decode(-1010537085270069L), versionName);
            }
        }
        try {
            String packageName2 = applicationInfo.packageName;
            BrowserUtilsCompanion companion = BrowserUtils.Companion;
            // The label comes from the package manager of the provider's app context, not the
            // passed context, and an unknown package leaves the key unset.
            PackageInfoProvider packageInfoProvider = PackageInfoProvider.get(context);
            Context appContext = packageInfoProvider.appContext;
            bundle.putString(AppUtils.decode(-1010549970171957L), String.valueOf(appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName2, 0))));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // getInstallSourceInfo exists only from API 30, so older devices and a disabled
        // installerFlag stop here.
        if (Build.VERSION.SDK_INT < 30 || !((Boolean) SharedDefaults.INSTANCE.options.get(RequestBuilder2.installerFlag)).booleanValue()) {
            return;
        }
        try {
            InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);
            if (installSourceInfo == null) {
                return;
            }
            String installingPackageName = installSourceInfo.getInstallingPackageName();
            // An empty or null installer name is logged verbosely instead of being stored.
            if (!TextUtils.isEmpty(installingPackageName)) {
                bundle.putString(AppUtils.decode(-1010562855073845L), installingPackageName);
            } else {
                Logger2.logVerbose(AppUtils.decode(-1011314474350645L));
            }
            String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
            if (!TextUtils.isEmpty(initiatingPackageName)) {
                bundle.putString(AppUtils.decode(-1010592919844917L), initiatingPackageName);
            } else {
                Logger2.logVerbose(AppUtils.decode(-1010622984615989L));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package the manager cannot find is reported through the global logger, and the
            // keys already written stay in the bundle.
            AppGlobals.state.logger.report(AppUtils.decode(-1011456208271413L), e);
        }
    }

    @Override
    public final int getPriority() {
        return 29;
    }

    @Override
    public final ListenableFuture getFuture() {
        return AppUtils.wrapFuture(this);
    }
}
