/*
 * Gathers a picture of the device: whether two intents resolve to an activity, the locale's
 * country and language, three flags, version strings of two packages, display size and density,
 * and the mobile and active network types. The first constructor reads all of this live. The
 * second copies most values from a DeviceSnapshot, which toSnapshot produces. Both constructors
 * run AppConfig.init and the audio, network and battery reads first, so the network fields always
 * come from the current readNetworkState and never from the snapshot.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceInfo {
    /** The API level of the platform. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    /**
     * Each flag is true when resolveIntent finds an activity for its intent string. It is false
     * when nothing resolves or when resolution throws.
     */
    public final boolean hasMarketApp;
    public final boolean hasBrowserApp;
    public final String countryCode;
    public final boolean flagF;
    public final boolean flagG;
    public final boolean flagH;
    public final String languageCode;
    /**
     * Version code, a fixed separator and package name, joined in that order; null when the
     * package lookup fails or finds nothing.
     */
    public final String marketVersion;
    public final String playServicesVersion;
    /**
     * Set to -2 when the permission check in readNetworkState fails, -1 when it passes but no
     * network is active, and the ConnectivityManager type otherwise.
     */
    public int activeNetworkType;
    /**
     * The telephony network type, or 0 on API 29 and up when AppConfig.skipNetworkTypeFlag is set.
     */
    public int networkType;
    /**
     * Density and screen size stay at 0 when the context has no resources or no display metrics.
     */
    public float density;
    public int screenWidth;
    public int screenHeight;

    public DeviceInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        AppConfig.init(context);
        readAudioState(context);
        readNetworkState(context);
        readBatteryState(context);

        String marketProtocol = StringDecoder.d(-417535245678645L);
        Locale locale = Locale.getDefault();
        hasMarketApp = resolveIntent(packageManager, marketProtocol) != null;
        hasBrowserApp = resolveIntent(packageManager, StringDecoder.d(-415958992681013L)) != null;
        countryCode = locale.getCountry();

        BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
        JsonUtils jsonUtils = AdsGlobals.instance.jsonUtils;
        flagF = JsonUtils.isEmulator();
        flagG = ParcelUtils.hasCachedFeatures(context);
        flagH = ParcelUtils.hasWatchFeatureCached(context);
        languageCode = locale.getLanguage();
        marketVersion = readMarketVersion(context, packageManager);

        // Lookup exceptions are swallowed, so a missing package leaves playServicesVersion null
        // instead of failing construction.
        PackageInfo gmsInfo = null;
        try {
            gmsInfo = PackageInfoProvider.from(context).getPackageInfo(128, StringDecoder.d(-415705589610549L));
        } catch (Exception ignored) {
        }
        String version = null;
        if (gmsInfo != null) {
            version = gmsInfo.versionCode + StringDecoder.d(-415791488956469L) + gmsInfo.packageName;
        }
        playServicesVersion = version;

        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics != null) {
                density = metrics.density;
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;
            }
        }
    }

    /**
     * Resolves the intent, takes the package of the activity that handles it and formats that
     * package's version. Returns null when nothing resolves, when the match has no activityInfo,
     * or when the package is not found.
     */
    private static String readMarketVersion(Context context, PackageManager packageManager) {
        String marketVersion = null;
        ResolveInfo marketInfo = resolveIntent(packageManager, StringDecoder.d(-416053481961525L));
        if (marketInfo != null && marketInfo.activityInfo != null) {
            try {
                PackageInfo packageInfo = PackageInfoProvider.from(context).getPackageInfo(0, marketInfo.activityInfo.packageName);
                if (packageInfo != null) {
                    marketVersion = packageInfo.versionCode + StringDecoder.d(-415800078891061L) + marketInfo.activityInfo.packageName;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return marketVersion;
    }

    /**
     * MATCH_DEFAULT_ONLY limits matching to activities that accept the default category. Any
     * throwable is logged and turned into null, so callers treat a failure the same as no match.
     */
    public static ResolveInfo resolveIntent(PackageManager packageManager, String protocol) {
        try {
            Intent intent = new Intent(StringDecoder.d(-417307612411957L), Uri.parse(protocol));
            return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable throwable) {
            String message = StringDecoder.d(-417423576528949L);
            AppGlobals.INSTANCE.logger.logError(message, throwable);
            return null;
        }
    }

    /**
     * Restores from a snapshot. The snapshot's network values are not taken, so activeNetworkType
     * and networkType keep the current values that readNetworkState just set.
     * CustomTabsRequest.init runs only on this path.
     */
    public DeviceInfo(Context context, DeviceSnapshot snapshot) {
        AppConfig.init(context);
        readAudioState(context);
        readNetworkState(context);
        readBatteryState(context);

        String buildFingerprint = Build.FINGERPRINT;
        String buildDevice = Build.DEVICE;
        CustomTabsRequest.init(context);
        hasMarketApp = snapshot.hasMarketApp;
        hasBrowserApp = snapshot.hasBrowserApp;
        countryCode = snapshot.countryCode;
        flagF = snapshot.flagF;
        flagG = snapshot.flagG;
        flagH = snapshot.flagH;
        languageCode = snapshot.languageCode;
        marketVersion = snapshot.marketVersion;
        playServicesVersion = snapshot.playServicesVersion;
        density = snapshot.density;
        screenWidth = snapshot.screenWidth;
        screenHeight = snapshot.screenHeight;
    }

    /**
     * Captures every field, network types included, so the result can later be passed to the
     * second constructor.
     */
    public final DeviceSnapshot toSnapshot() {
        return new DeviceSnapshot(
                hasMarketApp,
                hasBrowserApp,
                countryCode,
                flagF,
                flagG,
                flagH,
                languageCode,
                marketVersion,
                playServicesVersion,
                activeNetworkType,
                networkType,
                density,
                screenWidth,
                screenHeight
        );
    }

    /**
     * A null AudioManager skips the queries. Any throwable from them is logged and swallowed, so
     * audio reads never stop construction.
     */
    public final void readAudioState(Context context) {
        AudioManager audioManager =
                (AudioManager) context.getSystemService(StringDecoder.d(-415808668825653L));
        if (audioManager != null) {
            try {
                audioManager.getMode();
                audioManager.isMusicActive();
                audioManager.isSpeakerphoneOn();
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.getRingerMode();
                audioManager.getStreamVolume(AudioManager.STREAM_RING);
            } catch (Throwable throwable) {
                String message = StringDecoder.d(-415834438629429L);
                AppGlobals.INSTANCE.logger.logError(message, throwable);
            }
        }
    }

    /**
     * A null receiver makes registerReceiver return the current sticky intent that matches the
     * filter, without leaving a registration behind.
     */
    public final void readBatteryState(Context context) {
        Intent batteryStatus;
        IntentFilter intentFilter =
                new IntentFilter(StringDecoder.d(-416500158560309L));
        FlagValues configOptions =
                SharedDefaults.INSTANCE.options;
        ConfigFlag receiverExportedFlag =
                AppConfig.receiverExportedFlag;
        Boolean exported = (Boolean) configOptions.get(receiverExportedFlag);
        // The flags overload is used only when AppConfig.receiverExportedFlag is true and the API
        // level is 33 or higher; otherwise the two-argument form is used.
        if (exported && Build.VERSION.SDK_INT >= 33) {
            batteryStatus = context.registerReceiver(null, intentFilter, 4);
        } else {
            batteryStatus = context.registerReceiver(null, intentFilter);
        }
        // A null result, returned when no matching sticky broadcast exists, skips the reads.
        if (batteryStatus != null) {
            batteryStatus.getIntExtra(
                    StringDecoder.d(-416663367317557L), -1);
            batteryStatus.getIntExtra(
                    StringDecoder.d(-416693432088629L), -1);
            batteryStatus.getIntExtra(StringDecoder.d(-416169446078517L), -1);
        }
    }

    public final void readNetworkState(Context context) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(StringDecoder.d(-416195215882293L));
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(StringDecoder.d(-416220985686069L));
        String operator = telephonyManager.getNetworkOperator();
        // On API 29 and up, a true AppConfig.skipNetworkTypeFlag replaces the telephony network
        // type with 0. Below 29 the flag is not consulted.
        if (AtomicHelper.isAtLeastQ()) {
            FlagValues configOptions =
                    SharedDefaults.INSTANCE.options;
            ConfigFlag skipNetworkTypeFlag =
                    AppConfig.skipNetworkTypeFlag;
            Boolean isAirplaneModeOn =
                    (Boolean) configOptions.get(skipNetworkTypeFlag);
            if (isAirplaneModeOn) {
                networkType = 0;
            } else {
                networkType = telephonyManager.getNetworkType();
            }
        } else {
            networkType = telephonyManager.getNetworkType();
        }
        int phoneType = telephonyManager.getPhoneType();
        // Starts at -2 and stays there when the permission is not granted; for example, without it
        // the value ends as -2 whatever is connected. The branch below sets -1 when there is no
        // active network and the network's type otherwise.
        activeNetworkType = -2;
        BrowserUtils browserUtils =
                AppGlobals.INSTANCE.browserUtils;
        String permission =
                StringDecoder.d(-416276820260917L);
        boolean granted = BrowserUtils.hasPermission(context, permission);
        if (granted) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                activeNetworkType = networkInfo.getType();
                NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
                detailedState.ordinal();
            } else {
                activeNetworkType = -1;
            }
            connectivityManager.isActiveNetworkMetered();
        }
    }
}
