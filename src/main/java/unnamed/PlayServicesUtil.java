/*
 * Checks whether a required services package, and on some devices a second package, is installed,
 * signed as expected, new enough and enabled. It turns problems into a status code, a repair
 * intent or a notification. isGooglePlayServicesAvailable first checks the app's own manifest
 * version value once, under AtomicHelper's lock. It then runs the package checks inside labelled
 * blocks, so each failure leaves its own status, and finally it may report 18 instead of 1.
 * getResolutionIntent maps codes to intents, and showErrorNotification wraps a caller's
 * PendingIntent in a notification. State shared across calls lives in static fields of
 * AtomicHelper, ParcelUtils, SecurityHelper and RequestTypes.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

import icu.nullptr.nativetest.R;

import java.util.List;

public class PlayServicesUtil {
    /**
     * Copied from GmsUtils.VERSION_CODE when the class loads; it is the expected number in the
     * manifest mismatch message and leads the tracking text.
     */
    public static final int gmsVersionCode;
    public static final PlayServicesUtil INSTANCE;

    static {
        StringDecoder.decode(-2773844498577461L);
        StringDecoder.decode(-2773943282825269L);
        StringDecoder.decode(-2774029182171189L);
        StringDecoder.decode(-2774037772105781L);
        gmsVersionCode = GmsUtils.VERSION_CODE;
        INSTANCE = new PlayServicesUtil();
    }

    /**
     * Returns the versionCode of one fixed package, or 0 when that package is not installed, so an
     * absent package and one reporting version 0 look the same to callers.
     */
    public static int getPackageVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(StringDecoder.decode(-2771542396106805L), 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            StringDecoder.decode(-2752399726868533L);
            StringDecoder.decode(-2752498511116341L);
            return 0;
        }
    }

    /**
     * Codes 1 and 2 share one intent path, code 3 gets an intent whose data is built with
     * Uri.fromParts, and every other code, including 0, returns null.
     */
    public Intent getResolutionIntent(int errorCode, Context context, String trackingTag) {
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            Uri fromParts = Uri.fromParts(
                    StringDecoder.decode(-2774269700339765L),
                    StringDecoder.decode(-2774304060078133L), null);
            Intent intent = new Intent(StringDecoder.decode(-2774952600139829L));
            intent.setData(fromParts);
            return intent;
        }
        // A context that passes the feature flag check gets a package-targeted intent with no
        // data; a null context always takes the URI path below.
        if (context != null && ParcelUtils.hasFeatureFlagged(context)) {
            Intent intent = new Intent(StringDecoder.decode(-2773445066618933L));
            intent.setPackage(StringDecoder.decode(-2773157303810101L));
            return intent;
        }
        // The tracking text joins gmsVersionCode, trackingTag when non-empty, and the caller's package
        // name and version. If the version lookup fails, the version is just left out.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-2775150168635445L));
        sb.append(gmsVersionCode);
        sb.append(StringDecoder.decode(-2774630477592629L));
        if (!TextUtils.isEmpty(trackingTag)) {
            sb.append(trackingTag);
        }
        sb.append(StringDecoder.decode(-2774639067527221L));
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append(StringDecoder.decode(-2774647657461813L));
        if (context != null) {
            try {
                sb.append(PackageInfoProvider.forContext(context).getPackageInfo2(0, context.getPackageName()).versionCode);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        String trackingText = sb.toString();
        // The fallback intent carries a parsed base URI plus one fixed query parameter; the
        // tracking text is added as a further parameter only when it is non-empty.
        Intent intent2 = new Intent(StringDecoder.decode(-2774656247396405L));
        Uri.Builder appendQueryParameter = Uri.parse(StringDecoder.decode(-2774772211513397L)).buildUpon().appendQueryParameter(StringDecoder.decode(-2774845225957429L), StringDecoder.decode(-2774858110859317L));
        if (!TextUtils.isEmpty(trackingText)) {
            appendQueryParameter.appendQueryParameter(StringDecoder.decode(-2773307627665461L), trackingText);
        }
        intent2.setData(appendQueryParameter.build());
        intent2.setPackage(StringDecoder.decode(-2773359167273013L));
        intent2.addFlags(524288);
        return intent2;
    }

    /**
     * Posts a notification for errorCode that opens resolution when tapped. The text is the
     * unknown-issue string with the app's label; the channel is named after the app too.
     */
    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        // The app label serves as the channel name, the notification title and the argument of the
        // message string.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel ID is the package name, so every error notification shares one channel, and
        // the builder below must use that same ID.
        manager.createNotificationChannel(new NotificationChannel(context.getPackageName(), label,
                NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, context.getPackageName())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(label)
                .setContentText(context.getString(R.string.common_google_play_services_unknown_issue, label))
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build();
        // errorCode doubles as the notification ID, so posting the same code again replaces the
        // earlier notification instead of adding another one.
        manager.notify(errorCode, notification);
    }

    /**
     * minVersion is the minimum required version. Results: 0 available, 1 missing, 2 too old, 3 disabled, 9
     * when a store lookup or signature check fails, 18 for the update case below. Manifest errors
     * are thrown before minVersion is checked, and a negative minVersion then throws.
     */
    public int isGooglePlayServicesAvailable(int minVersion, Context context) {
        // updating stays true only on paths that break out of the result block early; every other
        // path clears it, and only a true value at the end turns the answer into 18.
        boolean updating = true;
        try {
            // A failing resource lookup is caught and ignored, so a missing or broken string
            // resource does not stop the check.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable unused) {
            StringDecoder.decode(-2750209293547573L);
            StringDecoder.decode(-2750308077795381L);
        }
        String packageName = context.getPackageName();
        // The manifest check is skipped for one named package and whenever GmsUtils.checked is
        // already set.
        if (!StringDecoder.decode(-2752090489223221L).equals(packageName) && !GmsUtils.checked.get()) {
            synchronized (AtomicHelper.lock) {
                // metadataLoaded is set before the read, so the metadata is fetched at most once
                // even when the lookup throws; later calls reuse AtomicHelper.manifestVersion.
                if (!AtomicHelper.metadataLoaded) {
                    AtomicHelper.metadataLoaded = true;
                    String packageName2 = context.getPackageName();
                    PackageInfoProvider packageQueries = PackageInfoProvider.forContext(context);
                    try {
                        // Flag 128 asks for metaData, which is read next; a null bundle leaves
                        // manifestVersion unchanged.
                        BaseBundle bundle = packageQueries.getApplicationInfo(128, packageName2).metaData;
                        if (bundle != null) {
                            bundle.getString(StringDecoder.decode(-2568248709085237L));
                            // Bundle.getInt returns 0 for an absent key, and the check below
                            // reports 0 as a missing value.
                            AtomicHelper.manifestVersion = bundle.getInt(StringDecoder.decode(-2568326018496565L));
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        String str3 = StringDecoder.decode(-2568459162482741L);
                        String str4 = StringDecoder.decode(-2567995306014773L);
                        Log.wtf(str3, str4, e);
                    }
                }
            }
            // 0 means the value is missing or could not be read. Any other value must equal
            // GmsUtils.VERSION_CODE. The message lists the expected code, then manifestVersion.
            int manifestVersion = AtomicHelper.manifestVersion;
            if (manifestVersion == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            } else if (manifestVersion != GmsUtils.VERSION_CODE) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendInt(-2774046362040373L, sb, gmsVersionCode);
                StringHelpers.appendInt(-2772251065710645L, sb, manifestVersion);
                String message = StringHelpers.appendAndBuild(-2772302605318197L, sb);
                throw new GooglePlayServicesIncorrectManifestValueException(message);
            }
        }
        int checkStore;
        // checkStore becomes 1 only when the feature flag check fails and neither cached system
        // feature is present; in that case a second package must also be found and must be signed
        // to match.
        if (!ParcelUtils.hasFeatureFlagged(context)) {
            // The two-feature result is cached in a static Boolean, so the package manager is
            // asked only while the cache is still null.
            if (ParcelUtils.hasAutomotiveFeature == null) {
                ParcelUtils.hasAutomotiveFeature = context.getPackageManager().hasSystemFeature(StringDecoder.decode(-2538974211995701L))
                        || context.getPackageManager().hasSystemFeature(StringDecoder.decode(-2539635636959285L));
            }
            if (!ParcelUtils.hasAutomotiveFeature) {
                checkStore = 1;
            } else {
                checkStore = 0;
            }
        } else {
            checkStore = 0;
        }
        if (minVersion < 0) {
            throw new IllegalArgumentException();
        }
        String packageName2 = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // status starts at 9, so every bare break out of checks reports 9, while break missing
        // skips to the status = 1 that follows the inner block.
        int status = 9;
        checks:
        {
            PackageInfo packageInfo;
            if (checkStore != 0) {
                try {
                    // The flags include 64, the signatures flag, and the comparisons below read
                    // signatures[0] from it; if this package is not found, the result is 9.
                    packageInfo = packageManager.getPackageInfo(StringDecoder.decode(-2752189273471029L), 8256);
                } catch (PackageManager.NameNotFoundException unused2) {
                    String valueOf = String.valueOf(packageName2);
                    String suffix = StringDecoder.decode(-2750853538641973L);
                    StringDecoder.decode(-2750527121127477L);
                    valueOf.concat(suffix);
                    break checks;
                }
            } else {
                packageInfo = null;
            }
            missing:
            {
                PackageInfo packageInfo2;
                try {
                    // The main package lookup also requests signatures (64); if the package is not
                    // installed, the status becomes 1.
                    packageInfo2 = packageManager.getPackageInfo(StringDecoder.decode(-2752275172816949L), 64);
                } catch (PackageManager.NameNotFoundException unused4) {
                    String valueOf6 = String.valueOf(packageName2);
                    String suffix6 = StringDecoder.decode(-2750625905375285L);
                    StringDecoder.decode(-2749208566167605L);
                    valueOf6.concat(suffix6);
                    break missing;
                }
                // SecurityHelper.instance is created once under the class lock; that first
                // creation also stores the application context in RequestTypes.appContext while it
                // is still null.
                synchronized (SecurityHelper.class) {
                    if (SecurityHelper.instance == null) {
                        LazyByteArray lazyByteArray = RequestTypes.PRIMARY_FORMAT;
                        synchronized (RequestTypes.class) {
                            if (RequestTypes.appContext == null) {
                                RequestTypes.appContext = context.getApplicationContext();
                            } else {
                                StringDecoder.decode(-2788129559803957L);
                                StringDecoder.decode(-2788211164182581L);
                            }
                        }
                        SecurityHelper a2 = new SecurityHelper(0);
                        context.getApplicationContext();
                        SecurityHelper.instance = a2;
                    }
                }
                // A signature failure on either package, or a mismatch between their first
                // signatures, leaves status at 9.
                if (!SecurityHelper.hasValidSignature(packageInfo2)) {
                    String valueOf2 = String.valueOf(packageName2);
                    String suffix2 = StringDecoder.decode(-2752923712878645L);
                    StringDecoder.decode(-2752648834971701L);
                    valueOf2.concat(suffix2);
                    break checks;
                }
                if (checkStore != 0) {
                    Checks.checkNotNull(packageInfo);
                    if (!SecurityHelper.hasValidSignature(packageInfo)) {
                        String valueOf3 = String.valueOf(packageName2);
                        String suffix3 = StringDecoder.decode(-2752747619219509L);
                        StringDecoder.decode(-2751351754848309L);
                        valueOf3.concat(suffix3);
                        break checks;
                    }
                }
                // When the second package was checked, both packages must share their first
                // signature.
                if (checkStore != 0 && packageInfo != null && !packageInfo.signatures[0].equals(packageInfo2.signatures[0])) {
                    String valueOf5 = String.valueOf(packageName2);
                    String suffix5 = StringDecoder.decode(-2751450539096117L);
                    StringDecoder.decode(-2751841381120053L);
                    valueOf5.concat(suffix5);
                    break checks;
                }
                int versionCode = packageInfo2.versionCode;
                // Versions are compared in units of 1000, so the low three digits are ignored. For
                // example, versionCode 12451028 and minVersion 12451000 both give 12451 and pass,
                // while minVersion 12452000 gives 12452 and yields status 2.
                if ((versionCode == -1 ? -1 : versionCode / 1000) < (minVersion == -1 ? -1 : minVersion / 1000)) {
                    StringDecoder.decode(-2751940165367861L);
                    StringDecoder.decode(-2751553618311221L);
                    StringDecoder.decode(-2751609452886069L);
                    StringDecoder.decode(-2751660992493621L);
                    status = 2;
                    break checks;
                }
                ApplicationInfo applicationInfo = packageInfo2.applicationInfo;
                // When the package info lacks applicationInfo it is fetched directly; if that
                // lookup fails, the error is logged and treated as a missing package, status 1.
                if (applicationInfo == null) {
                    try {
                        applicationInfo = packageManager.getApplicationInfo(StringDecoder.decode(-2751759776741429L), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        String valueOf4 = String.valueOf(packageName2);
                        String suffix4 = StringDecoder.decode(-2749307350415413L);
                        Log.wtf(StringDecoder.decode(-2749663832700981L), valueOf4.concat(suffix4), e);
                        break missing;
                    }
                }
                // An installed, correctly signed, new enough but disabled package gives 3;
                // otherwise the result is 0.
                if (!applicationInfo.enabled) {
                    status = 3;
                    break checks;
                }
                status = 0;
                break checks;
            }
            status = 1;
        }
        result:
        {
            if (status != 18) {
                // Only status 1 can become 18; every other status reaches updating = false and is
                // returned unchanged.
                if (status == 1) {
                    String packageName3 = StringDecoder.decode(-2746661650561077L);
                    // equals compares two fixed strings, so it picks the same rule on every call:
                    // when true, the package's enabled flag alone decides between 18 and 1.
                    boolean equals = packageName3.equals(StringDecoder.decode(-2747520644020277L));
                    lookup:
                    {
                        List<PackageInstaller.SessionInfo> allSessions;
                        try {
                            // Any exception from the package installer ends the update checks, and
                            // the result stays 1.
                            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
                        } catch (Exception unused5) {
                            break lookup;
                        }
                        // A pending install session for the package counts as updating.
                        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
                            if (packageName3.equals(sessionInfo.getAppPackageName())) {
                                break result;
                            }
                        }
                        PackageManager packageManager2 = context.getPackageManager();
                        try {
                            // If this package is not found, the result stays 1.
                            ApplicationInfo applicationInfo2 = packageManager2.getApplicationInfo(packageName3, 8192);
                            if (equals) {
                                updating = applicationInfo2.enabled;
                                break result;
                            }
                            // Otherwise an enabled package gives 18 when the app has no
                            // restrictions bundle, or when the value stored under key differs from
                            // the expected text; only a matching value, or a disabled package,
                            // gives 1.
                            if (applicationInfo2.enabled) {
                                Object systemService = context.getSystemService(StringDecoder.decode(-2746846334154805L));
                                Checks.checkNotNull(systemService);
                                BaseBundle applicationRestrictions = ((UserManager) systemService)
                                        .getApplicationRestrictions(context.getPackageName());
                                if (applicationRestrictions == null) {
                                    break result;
                                }
                                String key = StringDecoder.decode(-2747417564805173L);
                                if (!StringDecoder.decode(-2747499169183797L).equals(applicationRestrictions.getString(key))) {
                                    break result;
                                }
                            }
                        } catch (PackageManager.NameNotFoundException unused6) {
                        }
                    }
                }
                // Reached by every status other than 1, and by the status-1 paths that did not
                // break out of result early.
                updating = false;
            }
        }
        if (updating) {
            return 18;
        }
        return status;
    }
}
