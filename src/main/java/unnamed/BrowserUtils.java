/*
 * Provides static Android helpers for ad views: launching a URL by one of several configured
 * routes, judging whether a view or activity is visible to the user, reading app metadata,
 * permissions and features, parsing JSON, query and configured-id input, and logging view
 * diagnostics. Many decisions read flags from SharedDefaults.INSTANCE.options, keyed by AppConfig
 * constants. Instance state covers user-agent caching and broadcast-receiver registration.
 * getUserAgent builds its value through the static buildUserAgent and stores it, and
 * configureConnection applies it to an HttpURLConnection. isViewVisibleToUser combines
 * isSecureWindow and getEffectiveAlphaPercent, and logViewDebugInfo reuses the alpha helper.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserUtils {
    public static final BrowserUtilsCompanion Companion = new BrowserUtilsCompanion();
    public static final SafeHandler mainHandler = new SafeHandler(Looper.getMainLooper(), 2);
    public final AtomicReference clickRef = new AtomicReference(null);
    public final AtomicReference lastUrlRef = new AtomicReference(null);
    public final AtomicReference extrasRef = new AtomicReference(new Bundle());
    public final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * isViewVisibleToUser reads this through AppGlobals.instance.browserUtils. A keyguard that
     * restricts input can make a view count as not interactive only while this is false.
     */
    public boolean enabled = true;
    /**
     * Monitor for userAgent in getUserAgent's uncached mode. cachedUserAgent is not guarded by it.
     */
    public final Object lock = new Object();
    public String userAgent;
    /**
     * Used instead of userAgent when the cache flag is on. It is read and written without the
     * lock, and volatile makes a stored value visible to other threads.
     */
    public volatile String cachedUserAgent;
    /**
     * These two flags make each register method do its work once per instance. Each flag is set
     * only after registerReceiver returns, so a call that throws leaves it false and a later call
     * tries again.
     */
    public boolean connectionReceiverRegistered = false;
    public boolean screenReceiverRegistered = false;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Opens url by one of four routes and returns a code for the route taken: 3 for a null
     * context, 2 for a non-Activity context, 5 for either configured route, and 9 for the plain
     * intent fallback. The service flag is checked before the activity flag, so when both are on
     * only the service route runs.
     */
    public static int launchUrl(Context context, Uri url) {
        if (context == null) {
            Logger2.logVerbose(StringDecoder.decode(-181230440020021L));
            return 3;
        }
        // A context that is not an Activity has no task of its own, so its intent needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        if (!(context instanceof Activity)) {
            Intent intent = new Intent(StringDecoder.decode(-179576877611061L));
            intent.setData(url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return 2;
        }
        ConfigFlag configFlag = AppConfig.flagServiceLaunch;
        Boolean boolVal = (Boolean) SharedDefaults.INSTANCE.options.get(configFlag);
        if (boolVal.booleanValue()) {
            ServiceBinder serviceBinder = AppGlobals.instance.serviceBinder;
            ServiceBinder2 connBinder = serviceBinder.connection;
            // When the binder has no connection yet, a TaskRunner3 is queued on the default
            // executor. The launcher below is still built from whatever connection the binder
            // holds at this moment.
            if (connBinder == null) {
                TaskRunner3 task = new TaskRunner3(serviceBinder, 25);
                ExecutorHolder.defaultExecutor.execute(task);
            }
            AudioTrackLauncher launcher = new AudioTrackLauncher(serviceBinder.connection);
            IntentBundle bundle = launcher.buildLaunchParams();
            Intent intent2 = bundle.intent;
            String pkg = StringDecoder.findPackage(context);
            intent2.setPackage(pkg);
            intent2.setData(url);
            int noneFlag = DefaultFlags.NONE;
            ActivityLauncher.launch(context, intent2, bundle.extras);
            return 5;
        }
        // This branch calls no startActivity itself. The context, request and url go into a
        // WorkStore attached to the request, and a TabsServiceConnection for that request is bound
        // only when the request has no client and a package is found. It returns 5 either way.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.flagActivityLaunch)).booleanValue()) {
            CustomTabsRequest request = new CustomTabsRequest();
            WorkStore workStore = new WorkStore();
            workStore.second = request;
            workStore.first = context;
            workStore.third = url;
            request.workStore = workStore;
            Activity activity = (Activity) context;
            if (request.client == null) {
                String activityPkg = StringDecoder.findPackage(activity);
                if (activityPkg != null) {
                    ServiceSession.bindService(activity, activityPkg, request.connection = new TabsServiceConnection(request));
                }
            }
            return 5;
        }
        Intent intent3 = new Intent(StringDecoder.decode(-179576877611061L));
        intent3.setData(url);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent3);
        return 9;
    }

    /**
     * Reports whether the activity behind the view's root has FLAG_SHOW_WHEN_LOCKED in its window
     * attributes. It returns false when the root context is not an Activity or the window or its
     * attributes are missing.
     */
    public static final boolean isSecureWindow(View view) {
        View rootView = view.getRootView();
        Activity activity = null;
        if (rootView != null) {
            Context context = rootView.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window != null ? window.getAttributes() : null;
        if (attrs == null || (attrs.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) == 0) {
            return false;
        }
        return true;
    }

    /**
     * Merges two entries into the intent's extras: a null binder under one decoded key, and this
     * app's package name under another. A null intent is ignored, and a null context throws.
     */
    public static final void putPackageExtras(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String keyBinder = StringDecoder.decode(-180899727538229L);
        extras.putBinder(keyBinder, null);
        String packageName = context.getPackageName();
        String keyPackage = StringDecoder.decode(-181075821197365L);
        extras.putString(keyPackage, packageName);
        intent.putExtras(extras);
    }

    /**
     * Prefers the application context and falls back to the given one when that is null.
     * getValidBundleString then turns missing metadata, or a missing or non-matching value, into
     * its default string.
     */
    public static final String getAppIdFromMetadata(Context context) throws android.os.RemoteException {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        Bundle metaData = getAppMetaData(appContext);
        return getValidBundleString(metaData);
    }

    /**
     * Builds a platform description from decoded pieces placed around Build.VERSION.RELEASE, the
     * default locale, Build.DEVICE and Build.DISPLAY. Release is skipped when null. Display is
     * appended only when device is non-null, so a null device drops both.
     * StringHelpers.appendAndBuild adds the last decoded piece and returns the text.
     */
    public static final String buildDeviceInfo() {
        StringBuilder sb = new StringBuilder(256);
        String prefix = StringDecoder.decode(-179692841728053L);
        sb.append(prefix);
        String release = Build.VERSION.RELEASE;
        if (release != null) {
            StringHelpers.appendString(-179276229900341L, sb, release);
        }
        String constant = StringDecoder.decode(-179284819834933L);
        sb.append(constant);
        sb.append(Locale.getDefault());
        String introducedAt = Build.DEVICE;
        if (introducedAt != null) {
            StringHelpers.appendString(-179297704736821L, sb, introducedAt);
            String tags = Build.DISPLAY;
            if (tags != null) {
                StringHelpers.appendString(-179310589638709L, sb, tags);
            }
        }
        return StringHelpers.appendAndBuild(-179344949377077L, sb);
    }

    /**
     * Avoids repeating the manufacturer. With manufacturer Foo, the model "Foo X1" is returned as
     * is, while the model "X1" becomes Foo, a decoded separator and X1.
     */
    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        boolean startsWithManufacturer = model.startsWith(manufacturer);
        if (startsWithManufacturer) {
            return model;
        }
        StringBuilder sb = StringHelpers.newBuilderWith(manufacturer);
        String appended = StringHelpers.appendStringAndBuild(-180070798850101L, sb, model);
        return appended;
    }

    /**
     * Turns a JSON object of arrays into a map from each key to the set of its array's strings.
     * Invalid JSON is logged and yields an empty map. Keys whose value is not an array are left
     * out and duplicates collapse, so {"a":["x","x","y"],"b":1} gives {a=[x, y]}.
     */
    public static final HashMap parseJsonToStringSets(String input) {
        HashMap result = new HashMap();
        String errorHandle;
        JSONObject json;
        try {
            json = new JSONObject(input);
        } catch (JSONException e) {
            errorHandle = StringDecoder.decode(-180113748523061L);
            AppGlobals.instance.logger.logException(errorHandle, e);
            return result;
        }
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            HashSet set = new HashSet();
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                int i = 0;
                int length = array.length();
                while (i < length) {
                    String val = array.optString(i);
                    if (val != null) {
                        set.add(val);
                    }
                    i++;
                }
                result.put(key, set);
            }
        }
        return result;
    }

    /**
     * Walks up from view through its parents while they are Views, keeping the smallest alpha and
     * stopping early once that reaches zero, then returns it as a rounded percentage. Alphas 1.0,
     * 0.5 and 0.8 along the chain give 50. A null view skips the loop and leaves Float.MAX_VALUE,
     * which becomes infinity when multiplied and rounds to Integer.MAX_VALUE.
     */
    public static final long getEffectiveAlphaPercent(View view) {
        Object current = view;
        float accumulated = Float.MAX_VALUE;
        do {
            if (!(current instanceof View)) {
                break;
            }
            View currentView = (View) current;
            float alpha = currentView.getAlpha();
            accumulated = Math.min(accumulated, alpha);
            current = currentView.getParent();
        } while (!(accumulated <= 0.0f));
        boolean hasDecreased = accumulated < 0.0f;
        float clamped = hasDecreased ? 0.0f : accumulated;
        return Math.round(clamped * 100.0f);
    }

    /**
     * Loads a class by decoded name through the context's class loader and creates an instance
     * with its no-argument constructor. Any failure there is logged and returns null, as does an
     * instance that is not an IBinder. A local interface found under the decoded descriptor is
     * returned directly when it is an EventListener4; otherwise the binder is wrapped in a
     * CallbackProxy.
     */
    public static final EventListener4 getRemoteService(Context context) {
        EventListener4 result = null;
        Object instance = null;
        try {
            String name = StringDecoder.decode(-178576150231093L);
            ClassLoader classLoader = context.getClassLoader();
            Class cls = classLoader.loadClass(name);
            Constructor constructor = cls.getDeclaredConstructor((Class[]) null);
            instance = constructor.newInstance((Object[]) null);
        } catch (Exception e) {
            String handle = StringDecoder.decode(-178752243890229L);
            AppGlobals.instance.logger.logException(handle, e);
            return result;
        }
        if (!(instance instanceof IBinder)) {
            Logger2.logError(StringDecoder.decode(-178271207553077L));
            return result;
        }
        IBinder binder = (IBinder) instance;
        if (binder == null) {
            return result;
        }
        String descriptor = StringDecoder.decode(-179052891600949L);
        IInterface iface = binder.queryLocalInterface(descriptor);
        if ((iface instanceof EventListener4)) {
            result = (EventListener4) iface;
            return result;
        }
        result = new CallbackProxy(binder, StringDecoder.decode(-1775788588267573L), 2);
        return result;
    }

    /**
     * Checks the permission for the application context's package name, using the PackageManager
     * of PackageInfoProvider's context. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public static final boolean hasPermission(Context context, String permission) {
        int i = DefaultFlags.NONE;
        String packageName = null;
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        packageName = app.getPackageName();
        Context appCtx = PackageInfoProvider.get(app).context;
        PackageManager pm = appCtx.getPackageManager();
        int check = pm.checkPermission(permission, packageName);
        boolean result = check == 0;
        return result;
    }

    /**
     * Caches the answer in the static ParcelUtils.hasWearFeature on first use, so later calls
     * return it whatever context or logging state they see. The system feature is queried only
     * when Logging.isEnabled() is true; otherwise false is cached. A NoSuchMethodError yields
     * false.
     */
    public static final boolean hasCachedFeature(Context context) {
        boolean result = false;
        try {
            Boolean cached = ParcelUtils.hasWearFeature;
            if (cached == null) {
                boolean loggingEnabled = Logging.isEnabled();
                boolean hasFeature = false;
                if ((loggingEnabled)) {
                    PackageManager pm = context.getPackageManager();
                    String feature = StringDecoder.decode(-2540417321007157L);
                    hasFeature = pm.hasSystemFeature(feature);
                }
                Boolean boolVal = Boolean.valueOf(hasFeature);
                ParcelUtils.hasWearFeature = boolVal;
            }
            result = ParcelUtils.hasWearFeature.booleanValue();
        } catch (NoSuchMethodError nsme) {
        }
        return result;
    }

    /**
     * Checks in order: ChromeVersions support, the allowlist flag, the blocked list, then the
     * allowed list. A package in the blocked list is refused even if the allowed list names it,
     * and an empty allowed list admits every package that is not blocked. Both lists are cut with
     * String.split, so the decoded separators act as regular expressions, and each entry must
     * equal pkg exactly.
     */
    public static final boolean isAllowedPackage(String pkg) {
        boolean supported = ChromeVersions.isSupported();
        if (!supported) {
            return false;
        }
        ConfigFlag enabledFlag = AppConfig.flagAllowlistEnabled;
        Boolean enabled = (Boolean) SharedDefaults.INSTANCE.options.get(enabledFlag);
        boolean isEnabled = enabled.booleanValue();
        if (!isEnabled) {
            return false;
        }
        ConfigFlag blockedFlag = AppConfig.flagBlockedPackages;
        String blockedStr = (String) SharedDefaults.INSTANCE.options.get(blockedFlag);
        boolean hasBlocked = !blockedStr.isEmpty();
        if ((hasBlocked)) {
            String separator = StringDecoder.decode(-178915452647477L);
            String[] blocked = blockedStr.split(separator);
            for (String entry : blocked) {
                boolean match = entry.equals(pkg);
                if ((match)) {
                    return false;
                }
            }
        }
        ConfigFlag allowedFlag = AppConfig.flagAllowedPackages;
        String allowedStr = (String) SharedDefaults.INSTANCE.options.get(allowedFlag);
        boolean hasAllowed = !allowedStr.isEmpty();
        if (!hasAllowed) {
            return true;
        }
        String allowedSeparator = StringDecoder.decode(-178924042582069L);
        String[] allowed = allowedStr.split(allowedSeparator);
        for (String entry2 : allowed) {
            if (entry2.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the class loader throws ClassNotFoundException for the decoded name.
     * Any other Throwable is logged and the class is treated as present.
     */
    public static final boolean isClassMissing(Context context) {
        boolean missing = true;
        try {
            String className = StringDecoder.decode(-178932632516661L);
            ClassLoader loader = context.getClassLoader();
            loader.loadClass(className);
            missing = false;
        } catch (ClassNotFoundException cnfe) {
            missing = true;
        } catch (Throwable t) {
            String errorHandle = ArgChecks.decodePair(-177480933570613L, -177571127883829L);
            AppGlobals.instance.logger.logException(errorHandle, t);
            missing = false;
        }
        return missing;
    }

    /**
     * Returns false, meaning active, when this process is found with importance 100
     * (IMPORTANCE_FOREGROUND), the keyguard is not restricting input and the screen is on. It
     * returns true when this process is absent from the list or fails any of those checks. It
     * returns false when either service is missing, the process list is null or anything throws.
     */
    public static final boolean isUserInactive(Context context) {
        try {
            String svcActivity = StringDecoder.decode(-177094386513973L);
            ActivityManager am = (ActivityManager) context.getSystemService(svcActivity);
            String svcKeyguard = StringDecoder.decode(-177133041219637L);
            KeyguardManager km = (KeyguardManager) context.getSystemService(svcKeyguard);
            if (am != null && km != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes == null) {
                    return false;
                }
                for (ActivityManager.RunningAppProcessInfo proc : processes) {
                    int currentPid = android.os.Process.myPid();
                    int procPid = proc.pid;
                    if (currentPid != procPid) {
                        continue;
                    }
                    if (proc.importance == 100 && !km.inKeyguardRestrictedInputMode()) {
                        String svcPower = StringDecoder.decode(-177171695925301L);
                        PowerManager pm = (PowerManager) context.getSystemService(svcPower);
                        if (pm != null && pm.isScreenOn()) {
                            return false;
                        }
                    }
                    break;
                }
                return true;
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * True only when getValidBundleString yields an empty string and the value under the other
     * decoded key is non-empty. Missing metadata gives false.
     */
    public static final boolean hasAppStoreMetadata(Context context) {
        boolean present = false;
        boolean flagCheck = true;
        Bundle metaData = getAppMetaData(context);
        if (metaData != null) {
            String appId = StringDecoder.decode(-177197465729077L);
            String value = metaData.getString(appId);
            String validVal = getValidBundleString(metaData);
            boolean empty = TextUtils.isEmpty(validVal);
            if ((empty)) {
                boolean hasValue = TextUtils.isEmpty(value);
                if (!hasValue) {
                    present = flagCheck;
                } else {
                    present = false;
                }
            } else {
                present = false;
            }
        }
        return present;
    }

    /**
     * Compares the decor view's global visible rectangle with the window's visible display frame.
     * Both must have a non-zero bottom, and their tops must match. Tops of 0 and 0 with bottoms of
     * 1920 and 1920 give true, while a visible top of 200 against a frame top of 0 gives false.
     */
    public static final boolean isActivityVisible(Context context) {
        Activity activity = null;
        boolean visible = false;
        boolean isActivity = context instanceof Activity;
        if (!(isActivity)) {
            return false;
        }
        activity = (Activity) context;
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        View decor = window.getDecorView();
        if (decor == null) {
            return false;
        }
        Rect needsLayoutRect = new Rect();
        Rect dummy = new Rect();
        decor.getGlobalVisibleRect(needsLayoutRect, null);
        decor.getWindowVisibleDisplayFrame(dummy);
        int bottom1 = needsLayoutRect.bottom;
        boolean nonZeroBottom = bottom1 != 0;
        if (!nonZeroBottom) {
            return false;
        }
        int bottom2 = dummy.bottom;
        boolean nonZeroRect = bottom2 != 0;
        if (!nonZeroRect) {
            return false;
        }
        int top1 = needsLayoutRect.top;
        int top2 = dummy.top;
        boolean sameTop = top1 == top2;
        if ((sameTop)) {
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    /**
     * Logs one formatted line about the view: hash code, package, two client ids, ad type and
     * display mode, class name, screen position, full and locally visible size, effective alpha
     * percent, and errorReason in binary, so 5 prints as 101. Any exception, including a
     * ContainerView without a child, goes to the catch, which logs only a marker.
     */
    public static final void logViewDebugInfo(final View view, final int errorReason) {
        View targetView = view;
        int[] location = new int[2];
        Rect needsLayoutRect = new Rect();
        try {
            String packageName = view.getContext().getPackageName();
            // A ContainerView is unwrapped to its first child, and every value below describes
            // that child.
            if (view instanceof ContainerView) {
                targetView = ((ContainerView) view).getChildAt(0);
            }
            String type;
            int displayMode;
            boolean isBanner = targetView instanceof AdOverlayView;
            if ((isBanner)) {
                type = StringDecoder.decode(-177949085005877L);
                displayMode = 1;
            } else {
                type = StringDecoder.decode(-175994874886197L);
                displayMode = 0;
            }
            int width2 = 0;
            int height = 0;
            // The visible width and height stay 0 when no part of the view is visible.
            boolean hasParent = targetView.getLocalVisibleRect(needsLayoutRect);
            if ((hasParent)) {
                width2 = needsLayoutRect.width();
                height = needsLayoutRect.height();
            }
            BrowserUtils utils = AppGlobals.instance.browserUtils;
            long alpha = getEffectiveAlphaPercent(targetView);
            View parent = targetView;
            parent.getLocationOnScreen(location);
            int x2 = location[0];
            int y = location[1];
            boolean isErrorListener = targetView instanceof AdWebViewInterface;
            String clientId = StringDecoder.decode(-177979149776949L);
            // For an AdWebViewInterface with a listener, the listener's appId replaces the decoded
            // default id. The view's content description is then set to that id, a decoded suffix
            // and the view's hash code.
            if ((isErrorListener)) {
                AdWebViewInterface errorView = (AdWebViewInterface) targetView;
                AdResponseConfig lastErrorReason = errorView.getAdListener();
                if (lastErrorReason != null) {
                    clientId = lastErrorReason.appId;
                    int vid = targetView.hashCode();
                    String suffix = StringDecoder.decode(-178000624613429L);
                    String tag = new StringBuilder().append(clientId).append(suffix).append(vid).toString();
                    targetView.setContentDescription(tag);
                }
            }
            String clientId2 = StringDecoder.decode(-178009214548021L);
            // An ad listener binder, when present, overrides the type, display mode and second id
            // chosen above.
            if ((targetView instanceof AdWebViewInterface)) {
                AdWebViewInterface adView = (AdWebViewInterface) targetView;
                AdConfig2 adListenerBinder = adView.getAdListenerBinder();
                if (adListenerBinder != null) {
                    int adFormat5 = adListenerBinder.adFormat;
                    type = AdConfig2.formatName(adFormat5);
                    displayMode = adListenerBinder.displayMode;
                    clientId2 = adListenerBinder.clientId;
                }
            }
            Locale root = Locale.US;
            String format = StringDecoder.decode(-178030689384501L);
            Object[] args = new Object[15];
            args[0] = Integer.valueOf(targetView.hashCode());
            args[1] = packageName;
            args[2] = clientId2;
            args[3] = clientId;
            args[4] = type;
            Integer displayModeObj = Integer.valueOf(displayMode);
            args[5] = displayModeObj;
            String className = targetView.getClass().getName();
            args[6] = className;
            Integer xObj = Integer.valueOf(x2);
            args[7] = xObj;
            Integer yObj = Integer.valueOf(y);
            args[8] = yObj;
            Integer measuredWidth = Integer.valueOf(targetView.getWidth());
            args[9] = measuredWidth;
            Integer measuredHeight = Integer.valueOf(targetView.getHeight());
            args[10] = measuredHeight;
            Integer widthObj = Integer.valueOf(width2);
            args[11] = widthObj;
            Integer heightObj = Integer.valueOf(height);
            args[12] = heightObj;
            Long alphaObj = Long.valueOf(alpha);
            args[13] = alphaObj;
            String binaryStr = Integer.toString(errorReason, 2);
            args[14] = binaryStr;
            String infoMsg = String.format(root, format, args);
            Logger2.logInfo(infoMsg);
        } catch (Exception ex) {
            String tag = StringDecoder.decode(-176029234624565L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Builds the dialog with the platform Material alert dialog theme.
     */
    public static final AlertDialog.Builder createAlertDialogBuilder(Context context) {
        AppConfig2 config = AppGlobals.instance.appConfig;
        return new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
    }

    /**
     * Sends exactly one ping for path through a new PingTask.
     */
    public static final void dispatchPing(Context context, String baseUrl, String path) {
        ArrayList paths = new ArrayList();
        paths.add(path);
        List iterable = paths;
        Iterator iter = iterable.iterator();
        while (iter.hasNext()) {
            String p = (String) iter.next();
            String pathParam = p;
            PingTask sender = new PingTask(context, baseUrl, pathParam);
            sender.start();
        }
    }

    /**
     * Returns 0 for null or unparsable input, after logging a warning with the exception text, so
     * a result of 0 cannot tell "0" apart from bad input.
     */
    public static final int parseIntSafe(String input) {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            String safePrefix = StringDecoder.decode(-176162378610741L);
            String errorVal = safePrefix.concat(e.toString());
            Logger2.logWarn(errorVal);
            return 0;
        }
    }

    /**
     * Returns null for a null uri. Parameters with an empty name are skipped, and a repeated name
     * keeps the first value that getQueryParameter returns.
     */
    public static final HashMap getQueryParameters(Uri uri) {
        if (uri == null) {
            return null;
        }
        HashMap params = new HashMap();
        Set<String> keys = uri.getQueryParameterNames();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            boolean isNotEmpty = !TextUtils.isEmpty(key);
            if ((isNotEmpty)) {
                String value = uri.getQueryParameter(key);
                params.put(key, value);
            }
        }
        return params;
    }

    /**
     * Returns the content view's width and height in pixels, or {0, 0} when the window or content
     * view is missing. The sizes are also 0 until the view has been laid out.
     */
    public static final int[] getContentSize(Activity activity) {
        int width = 0;
        int height = 0;
        Window window = activity.getWindow();
        if (window == null) {
            return new int[]{0, 0};
        }
        View content = window.findViewById(android.R.id.content);
        if (content == null) {
            return new int[]{0, 0};
        }
        width = content.getWidth();
        height = content.getHeight();
        return new int[]{width, height};
    }

    /**
     * Reads the content view's top and bottom in pixels, relative to its parent, and converts both
     * to dp with the shared converter. A missing window or content view converts 0.
     */
    public static final int[] getContentInsets(Activity activity) {
        int top = 0;
        int bottom = 0;
        int topDp = 0;
        int bottomDp = 0;
        Window window = activity.getWindow();
        if (window != null) {
            View content = window.findViewById(android.R.id.content);
            if (content != null) {
                top = content.getTop();
                bottom = content.getBottom();
            }
        }
        AdsGlobals globals = AdsGlobals.INSTANCE;
        JsonUtils converter = globals.converter;
        topDp = converter.pxToDp(top, activity);
        globals = AdsGlobals.INSTANCE;
        converter = globals.converter;
        bottomDp = converter.pxToDp(bottom, activity);
        return new int[]{topDp, bottomDp};
    }

    /**
     * Requires, in order: visibility VISIBLE, isShown, a screen that is on or no PowerManager, and
     * an interactive state. Then, when the rect flag is on, a local or global visible rectangle;
     * then, when the alpha flag is on, an effective alpha percent at least the configured minimum.
     * A parent at alpha 0.4 gives 40, which fails a minimum of 50.
     */
    public static final boolean isViewVisibleToUser(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        long alpha = 0L;
        boolean enabled = AppGlobals.instance.browserUtils.enabled;
        int isInteractive = 1;
        // A keyguard that restricts input makes the view not interactive only while enabled is
        // false, and a window flagged to show when locked stays interactive even then.
        if (!enabled) {
            boolean keyguardRestricted = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
            if ((keyguardRestricted)) {
                boolean secure = isSecureWindow(view);
                if (!secure) {
                    isInteractive = 0;
                }
            }
        }
        alpha = getEffectiveAlphaPercent(view);
        int visibility = view.getVisibility();
        if ((visibility == 0) && view.isShown() && ((powerManager == null) || powerManager.isScreenOn()) && isInteractive != 0) {
            ConfigFlag checkRectFlag = AppConfig.flagCheckVisibleRect;
            Boolean checkRect = (Boolean) SharedDefaults.INSTANCE.options.get(checkRectFlag);
            if ((!(checkRect)) || view.getLocalVisibleRect(new Rect()) || view.getGlobalVisibleRect(new Rect())) {
                ConfigFlag minAlphaFlag = AppConfig.flagMinAlphaCheck;
                Boolean minAlphaEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(minAlphaFlag);
                if (minAlphaEnabled) {
                    return alpha >= (long) ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.minAlphaPercent)).intValue();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the intent as given and, on any Throwable, adds FLAG_ACTIVITY_NEW_TASK to the caller's
     * intent and tries again. With the flag on, a SecurityException from the retry is logged and
     * swallowed while other errors propagate. With it off, every error from the retry propagates.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        ConfigFlag newTaskFlag = AppConfig.flagNewTask;
        boolean enabled = ((Boolean) SharedDefaults.INSTANCE.options.get(newTaskFlag)).booleanValue();
        if ((enabled)) {
            try {
                context.startActivity(intent);
            } catch (Throwable t) {
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (SecurityException se) {
                    String msg = StringDecoder.decode(-176974127429685L);
                    Logger2.logWarnMarker();
                    String errorMsg = StringDecoder.decode(-176978422396981L);
                    AppGlobals.instance.logger.logException(errorMsg, se);
                }
            }
        } else {
            try {
                context.startActivity(intent);
            } catch (Throwable t2) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Starts the decoded action for uri, with package extras added by putPackageExtras, and logs
     * the uri on success. Only ActivityNotFoundException is caught, and it logs a marker.
     */
    public static final void openMarketPage(Context context, Uri uri) {
        try {
            String action = StringDecoder.decode(-176596170307637L);
            Intent intent = new Intent(action, uri);
            Bundle extras = new Bundle();
            intent.putExtras(extras);
            putPackageExtras(context, intent);
            String pkgKey = StringDecoder.decode(-176712134424629L);
            String packageName = context.getPackageName();
            extras.putString(pkgKey, packageName);
            context.startActivity(intent);
            String uriStr = uri.toString();
            String logPrefix = StringDecoder.decode(-192805376882741L);
            String logSuffix = StringDecoder.decode(-192844031588405L);
            String msg = new StringBuilder().append(logPrefix).append(uriStr).append(logSuffix).toString();
            Logger2.logDebug(msg);
        } catch (ActivityNotFoundException anf) {
            String msg2 = StringDecoder.decode(-192925635967029L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Returns the application's meta-data bundle, which is null when the manifest declares none. A
     * missing package or a NullPointerException on the way logs a marker and returns null.
     */
    public static Bundle getAppMetaData(Context context) {
        try {
            String pkg = context.getPackageName();
            int flags = PackageManager.GET_META_DATA;
            Bundle meta = PackageInfoProvider.get(context).getApplicationInfo(flags, pkg).metaData;
            return meta;
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NullPointerException e2) {
        }
        String msg = StringDecoder.decode(-181848915310645L);
        Logger2.logVerboseMarker();
        return null;
    }

    /**
     * Returns the value under the decoded key only when it is non-empty and matches one of two
     * decoded patterns in full, as String.matches requires. A null bundle, a missing value or a
     * mismatch gives a decoded default.
     */
    public static String getValidBundleString(Bundle bundle) {
        if (bundle != null) {
            String configKey = StringDecoder.decode(-181951994525749L);
            String value = bundle.getString(configKey);
            boolean notEmpty = !TextUtils.isEmpty(value);
            if ((notEmpty)) {
                if ((value.matches(StringDecoder.decode(-181582627338293L)))) {
                    return value;
                }
                if ((value.matches(StringDecoder.decode(-182274117072949L)))) {
                    return value;
                }
            }
        }
        return StringDecoder.decode(-181947699558453L);
    }

    /**
     * Values of 5000 or more pass unchanged, and anything lower becomes 60000, with a warning only
     * when the value was positive. So 7000 stays 7000, 3000 becomes 60000 with a warning, and 0 or
     * -1 becomes 60000 silently.
     */
    public static int clampTimeout(int value) {
        boolean aboveMin = value >= 5000;
        if ((aboveMin)) {
            return value;
        }
        boolean isPositive = value > 0;
        if ((isPositive)) {
            StringBuilder sbb2 = new StringBuilder();
            StringHelpers.appendInt(-183081570924597L, sbb2, value);
            Logger2.logWarn(sbb2.append(StringDecoder.decode(-183180355172405L)).toString());
        }
        return 60000;
    }

    /**
     * Matches the whole text against regex, reusing the Pattern stored in cacheRef while its
     * source equals regex and replacing it otherwise, so callers passing one regex compile it
     * once. Empty or null text gives false, and an invalid pattern gives false and leaves the
     * cache as it was.
     */
    public static boolean matchCachedPattern(String text, AtomicReference cacheRef, String regex) {
        boolean match = false;
        boolean isEmpty = TextUtils.isEmpty(text);
        if ((isEmpty)) {
            return false;
        }
        try {
            Pattern cached = (Pattern) cacheRef.get();
            if (cached == null || !regex.equals(cached.pattern())) {
                cached = Pattern.compile(regex);
                cacheRef.set(cached);
            }
            Matcher matcher = cached.matcher(text);
            match = matcher.matches();
        } catch (PatternSyntaxException pse) {
            return false;
        }
        return match;
    }

    /**
     * A null appName returns buildDeviceInfo alone. Otherwise the base agent is, by preference,
     * the value cached in the UserAgentCache singleton (filled through a CallableTask on a context
     * from GmsUtils.createGmsContext), then the WebView default agent, then buildDeviceInfo. A
     * decoded separator and appName follow, a decoded marker is added when PackageInfoProvider
     * reports enabled, and a decoded suffix ends the string.
     */
    public static String buildUserAgent(Context context, String appName) {
        String customAgent = null;
        if (appName == null) {
            return buildDeviceInfo();
        }
        UserAgentCache cache = null;
        String gmsAgent = null;
        try {
            cache = UserAgentCache.instance;
            if (cache == null) {
                cache = new UserAgentCache();
                UserAgentCache.instance = cache;
            }
            cache = UserAgentCache.instance;
            boolean hasCached = !TextUtils.isEmpty(cache.cachedAgent);
            // The cache is filled only when the call returns, so a fetch that throws leaves it
            // empty, and an empty result is fetched again on the next call.
            if (!hasCached) {
                Context gmsContext = GmsUtils.createGmsContext(context);
                CallableTask task = new CallableTask(gmsContext, context);
                String result = (String) ApkSignatureVerifier.callWithRelaxedStrictMode(context, task);
                cache.cachedAgent = result;
            }
            gmsAgent = cache.cachedAgent;
        } catch (Exception e) {
            gmsAgent = null;
        }
        boolean validGmsAgent = !TextUtils.isEmpty(gmsAgent);
        if (!validGmsAgent) {
            customAgent = WebSettings.getDefaultUserAgent(context);
        } else {
            customAgent = gmsAgent;
        }
        String sep = TextUtils.isEmpty(customAgent) ? buildDeviceInfo() : customAgent;
        StringBuilder sbb = StringHelpers.newBuilderWith(sep);
        String appended = StringHelpers.appendStringAndBuild(-176810918672437L, sbb, appName);
        try {
            boolean isEnabled = PackageInfoProvider.get(context).isEnabled();
            if ((isEnabled)) {
                String gms = StringDecoder.decode(-176858163312693L);
                appended = appended + gms;
            }
        } catch (Exception e) {
            String errorMsg = StringDecoder.decode(-176888228083765L);
            AppGlobals.instance.logger.logException(errorMsg, e);
        }
        String suffixStr = StringDecoder.decode(-176879638149173L);
        String userAgent = appended.concat(suffixStr);
        return userAgent;
    }

    /**
     * Splits each string from the registry list with a splitter built from a ',' escaper and
     * parses every piece as a Long. Unparsable pieces are logged and dropped, so an entry that
     * splits into 12, x and 34 adds 12 and 34.
     */
    public static ArrayList getConfiguredIds() {
        ConfigFlag idFlag = AppConfig.flagConfiguredIds;
        ArrayList ids = SharedDefaults.INSTANCE.registry.getStringList();
        ArrayList result = new ArrayList();
        Iterator<String> iter1 = ids.iterator();
        while (iter1.hasNext()) {
            String entry = iter1.next();
            SettingsHolder2 holder = SettingsHolder2.create(new UnicodeCharEscaper(','));
            // null check on the entry before splitting
            entry.getClass();
            SplitIterator splitIterator = (SplitIterator) ((SplitterStrategy) holder.delegate).split(holder, entry);
            while (splitIterator.hasNext()) {
                String rawId = (String) splitIterator.next();
                try {
                    Long parsed = Long.valueOf(rawId);
                    result.add(parsed);
                } catch (NumberFormatException ex) {
                    String errorMsg = StringDecoder.decode(-182317066745909L);
                    Logger2.logVerbose(errorMsg);
                }
            }
        }
        return result;
    }

    /**
     * Registers a ReceiverBridge for two decoded actions on the application context, at most once
     * per instance through connectionReceiverRegistered. AppConfig.init runs before the flag is
     * read. On API 33 and later with the flag on, the receiver is registered as
     * RECEIVER_NOT_EXPORTED; otherwise the two-argument call is used.
     */
    public final void registerConnectivityReceiver(Context context) {
        if (connectionReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        String connectivityAction = StringDecoder.decode(-180388626430005L);
        filter.addAction(connectivityAction);
        String sysmsgAction = StringDecoder.decode(-180538950285365L);
        filter.addAction(sysmsgAction);
        AppConfig.init(context);
        ConfigFlag exportedFlag = AppConfig.flagExportedReceiver;
        Boolean exported = (Boolean) SharedDefaults.INSTANCE.options.get(exportedFlag);
        if (exported && Build.VERSION.SDK_INT >= 33) {
            Context app = context.getApplicationContext();
            ReceiverBridge bridge = new ReceiverBridge(this, 6);
            int permissionGrant = Context.RECEIVER_NOT_EXPORTED;
            app.registerReceiver(bridge, filter, permissionGrant);
        } else {
            Context app = context.getApplicationContext();
            ReceiverBridge bridge = new ReceiverBridge(this, 6);
            app.registerReceiver(bridge, filter);
        }
        connectionReceiverRegistered = true;
    }

    /** getUserAgent under the name the URL checks call it by. */
    public final String resolve(Context context, String appName) {
        return getUserAgent(context, appName);
    }

    /**
     * With the cache flag on, the volatile cachedUserAgent is used without the lock; with it off,
     * userAgent is read and built under lock. Either way the first build's appName fixes the
     * value, and later calls with another appName get the stored string.
     */
    public final String getUserAgent(Context context, String appName) {
        ConfigFlag cacheFlag = AppConfig.flagCacheUserAgent;
        Boolean useCache = (Boolean) SharedDefaults.INSTANCE.options.get(cacheFlag);
        if (useCache) {
            if (cachedUserAgent != null) {
                return cachedUserAgent;
            }
            cachedUserAgent = buildUserAgent(context, appName);
            return cachedUserAgent;
        }
        Object lock = this.lock;
        Object monitor = lock;
        String agent;
        synchronized (monitor) {
            agent = userAgent;
            if (agent == null) {
                return userAgent = buildUserAgent(context, appName);
            }
        }
        return agent;
    }

    /**
     * Applies the clampTimeout result to both connect and read timeouts and logs it. It turns off
     * automatic redirect following, so 3xx responses reach the caller, and disables caches. A
     * request property is set to getUserAgent's result only when the header looked up is empty,
     * keeping any value the caller set. setRequestProperty and setUseCaches throw once the
     * connection is open, so call this before connecting.
     */
    public final void configureConnection(Context context, String appName, HttpURLConnection connection, int timeout) {
        int clamped = clampTimeout(timeout);
        StringBuilder sb8 = new StringBuilder();
        StringHelpers.appendInt(-182445915764789L, sb8, clamped);
        String suffix = StringDecoder.decode(-182510340274229L);
        String msg = sb8.append(suffix).toString();
        Logger2.logInfo(msg);
        connection.setConnectTimeout(clamped);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(clamped);
        String userAgentHeader = StringDecoder.decode(-182025008969781L);
        String existing = connection.getRequestProperty(userAgentHeader);
        boolean isEmpty = TextUtils.isEmpty(existing);
        if ((isEmpty)) {
            String userAgent = getUserAgent(context, appName);
            connection.setRequestProperty(StringDecoder.decode(-182072253610037L), userAgent);
        }
        connection.setUseCaches(false);
    }

    /**
     * Follows the pattern of registerConnectivityReceiver, with one decoded action, a
     * SystemEventReceiver, and screenReceiverRegistered as the once-only flag.
     */
    public final void registerScreenReceiver(Context context) {
        if (screenReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        String screenOffAction = StringDecoder.decode(-180667799304245L);
        filter.addAction(screenOffAction);
        AppConfig.init(context);
        ConfigFlag exportedFlag = AppConfig.flagExportedReceiver;
        Boolean exported = (Boolean) SharedDefaults.INSTANCE.options.get(exportedFlag);
        if (exported && Build.VERSION.SDK_INT >= 33) {
            Context app = context.getApplicationContext();
            SystemEventReceiver receiver = new SystemEventReceiver(3);
            int permissionGrant = Context.RECEIVER_NOT_EXPORTED;
            app.registerReceiver(receiver, filter, permissionGrant);
        } else {
            Context app = context.getApplicationContext();
            SystemEventReceiver receiver = new SystemEventReceiver(3);
            app.registerReceiver(receiver, filter);
        }
        screenReceiverRegistered = true;
    }
}
