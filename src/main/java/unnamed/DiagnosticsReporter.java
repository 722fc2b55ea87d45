/*
 * Collects fixed device and app parameters once at construction, and later turns event maps into
 * report URLs sent on an executor. The constructor fills params with OS release and API level,
 * device name, package name, class and feature checks, a joined list of ad network names and, by
 * flag, a device token. report merges remotely configured key/value pairs from shared preferences
 * into the event map. It then builds the URL through the TaggedLogger, logs it, and runs a
 * TaskRunnable2 on the executor when the enabled, allow and force flags permit. The preference
 * bundle is read on the first non-empty report only, when a PrefsChangeDispatcher holding this
 * reporter is also registered for the key.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DiagnosticsReporter {

    public final ManagedExecutorService executor;

    public final UrlChecker listener;

    /**
     * Read once from config at construction; while it is false, report sends nothing.
     */
    public final boolean enabled;

    /**
     * Needed in addition to enabled when report is called with gated true.
     */
    public final boolean allowFlag;

    /**
     * Needed in addition when the event map's flag entry parses as true.
     */
    public final boolean forceFlag;

    public final TaggedLogger sink;

    public final Context context;

    public final HashMap params = new HashMap();

    
    /**
     * Set by the first report that reaches the merge step, so preference setup runs once even
     * under concurrent calls.
     */
    public final AtomicBoolean initialized = new AtomicBoolean();

    
    /**
     * Starts as an empty bundle and is replaced with the bundle read from preferences, or with
     * Bundle.EMPTY.
     */
    public final AtomicReference remoteConfig = new AtomicReference<>(new Bundle());

    // Preferences hold their listeners weakly, so the registered listener is kept here.
    private PrefsChangeDispatcher prefsChangeListener;

    public DiagnosticsReporter(ManagedExecutorService executor, UrlChecker listener, AdRequestManager msgProvider, final TaggedLogger sink, Context context) {
        final String str = (String) Provider2.flag.get();
        this.executor = executor;
        this.listener = listener;
        // The three flags are copied into final fields here, so later config changes do not affect
        // this instance.
        enabled = (Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.REPORTING_ENABLED);
        this.sink = sink;
        allowFlag = (Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.ALLOW_FLAGGED);
        forceFlag = (Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.FORCE_FLAGGED);
        this.context = context;

        params.put(CommonUtils.decode(-218927367977013L), CommonUtils.decode(-218935957911605L));
        params.put(CommonUtils.decode(-218974612617269L), CommonUtils.decode(-218983202551861L));

        // OS
        params.put(CommonUtils.decode(-218991792486453L), Build.VERSION.RELEASE);
        // Build.VERSION.SDK is the API level as a string.
        params.put(CommonUtils.decode(-219004677388341L), Build.VERSION.SDK);

        params.put(CommonUtils.decode(-219030447192117L), BrowserUtils.getDeviceName());
        params.put(CommonUtils.decode(-219060511963189L), (String) msgProvider.packageName);
        final boolean classMissingState = BrowserUtils.isClassMissing((Context) msgProvider.context);
        // One of two decoded values, chosen by whether the class check reports a class missing.
        final String localClassesPresent_value = classMissingState
            ? CommonUtils.decode(-219837901043765L)
            : CommonUtils.decode(-219077691832373L);
        params.put(CommonUtils.decode(-219636037580853L), localClassesPresent_value);

        // The extra class names are appended to the list the registry returned only when the flag
        // is on.
        ArrayList adNetworkClassNames = SharedDefaults.INSTANCE.registry.getNames();
        if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.INCLUDE_EXTRA_SDKS)) {
            AppGlobals globals = AppGlobals.instance;
            AdContext4 adContext = globals.adContext;
            BackgroundCallback4 callback = adContext.getCache().getCallback();
            adNetworkClassNames.addAll(callback.classNames);
        }

        // Joins all names with one separator into a single value; an empty list gives an empty
        // string.
        String client_sdks = TextUtils.join(CommonUtils.decode(-219687577188405L), adNetworkClassNames);
        params.put(CommonUtils.decode(-219696167122997L), client_sdks);
        params.put(CommonUtils.decode(-219704757057589L), (String) msgProvider.config);

        if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.REPORT_CACHED_FEATURE)) {
            String v = !BrowserUtils.hasCachedFeature((Context) msgProvider.context)
                ? CommonUtils.decode(-219752001697845L)
                : CommonUtils.decode(-219829311109173L);
            params.put(CommonUtils.decode(-219760591632437L), v);
        }

        // The device token is added only when both flags are on.
        if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.INCLUDE_DEVICE_TOKEN)) {
            if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.DEVICE_TOKEN_ENABLED)) {
                AppGlobals globals = AppGlobals.instance;
                AdContext4 adContext = globals.adContext;

                String deviceToken = CommonUtils.stringOf(adContext.appId);
                params.put(CommonUtils.decode(-219799246338101L), deviceToken);
            }
        }
    }

    /**
     * Merges remote config into the caller's map in place, so the map passed in is changed. An
     * empty map is only logged.
     */
    public final void report(Map map, boolean gated) {
        String url;
        if (!map.isEmpty()) {
            if (map.isEmpty()) {
                Logger2.logDebug(CommonUtils.decode(-574962976946229L));
            } else {
                Bundle bundle;
                // Only the first caller sets up preferences, and the listener is kept in the field
                // described above.
                if (!initialized.getAndSet(true)) {
                    final String prefsKey = (String) SharedDefaults.INSTANCE.config.get(AppConfig.REMOTE_CONFIG_PREFS_KEY);
                    final PrefsChangeDispatcher prefsListener = new PrefsChangeDispatcher(prefsKey, 2, this);
                    prefsChangeListener = prefsListener;
                    // With no key configured, no listener is registered and the merged bundle
                    // stays empty.
                    if (TextUtils.isEmpty(prefsKey)) {
                        bundle = Bundle.EMPTY;
                    } else {
                        Context context = this.context;
                        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(prefsListener);
                        bundle = CoroutineUtils.readBundle(context, prefsKey);
                    }
                    remoteConfig.set(bundle);
                }
                bundle = (Bundle) remoteConfig.get();
                // Remote values are turned into strings and overwrite any map entries with the
                // same key.
                for (String key : bundle.keySet()) {
                    map.put(key, String.valueOf(bundle.get(key)));
                }
            }
            // The URL is built and logged even when the checks below keep it from being sent.
            url = sink.buildUrl(map);
            Logger2.logVerbose(url);
            // A missing entry parses as false, so only the text true, in any case, makes this
            // true.
            boolean booleanValue = Boolean.parseBoolean((String) map.get(CommonUtils.decode(-574516300347445L)));
            // Sending needs reporting enabled. A call with gated set also needs allowFlag, and a map
            // flagged true also needs forceFlag. For example, enabled=true, gated=true,
            // allowFlag=false sends nothing.
            if (enabled) {
                if (!gated || allowFlag) {
                    if (!booleanValue || forceFlag) {
                        // Sending runs off the calling thread; TaskRunnable2 receives this
                        // reporter and the URL.
                        executor.execute(new TaskRunnable2(11, this, url));
                    }
                }
            }
        } else {
            Logger2.logDebug(CommonUtils.decode(-574537775183925L));
        }
    }

}
