/*
 * Supplies the signals for request code 56 as a future. getSignals runs a chain of gates read from
 * the SharedDefaults options and from stored preferences. Only when every gate passes does it
 * fetch topics from the ResponseHolder. It then converts the result with ResultConverter(20) and
 * recovers failures with TaskWrapper(this, 16), both on the executor. Every other path yields an
 * already completed future holding a default BundleWriter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalsCollector implements SignalSource {
    public final PrefsStore config;
    public final Context context;
    public final RequestConfig3 requestInfo;
    public final ScheduledExecutorService scheduler;
    public final ResponseHolder signalsSource;
    public final Executor2 executor;
    public final AdRequest2 versionInfo;
    public final AdContext4 reporter = AppGlobals.INSTANCE.reporter;

    public SignalsCollector(PrefsStore config, Context context, Executor2 executorService, ScheduledExecutorService scheduledExecutorService, ResponseHolder dispatcher, RequestConfig3 requestInfo, AdRequest2 versionInfo) {
        this.config = config;
        this.context = context;
        this.executor = executorService;
        this.scheduler = scheduledExecutorService;
        this.signalsSource = dispatcher;
        this.requestInfo = requestInfo;
        this.versionInfo = versionInfo;
    }

    @Override
    public final int getRequestCode() {
        return 56;
    }

    @Override
    public final ListenableFuture getSignals() {
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        boolean allowed = false;
        // The gates run in this order: the feature switch; a stored consent that is unexpired and
        // true with no opt-out; the maxAdCount check; the minimum client version; the minimum SDK
        // level; and then the optional package list.
        if (((Boolean) sharedDefaults.options.get(AppConfig.SIGNALS_ENABLED)).booleanValue()) {
            PrefsStore prefsStore = this.config;
            // Waits for the prefs to load before taking the lock. If prefs is still null, allowed stays
            // false.
            prefsStore.waitForLoad();
            synchronized (prefsStore.lock) {
                SharedPreferences sharedPreferences = prefsStore.prefs;
                boolean optedIn = false;
                if (sharedPreferences != null) {
                    // The stored long is an expiry in milliseconds: a value earlier than now, or
                    // the 0 default, fails the check.
                    if (sharedPreferences.getLong(Utils.decode(-182922657134645L), 0L) >= System.currentTimeMillis()) {
                        if (prefsStore.prefs.getBoolean(Utils.decode(-183051506153525L), false)) {
                            if (!prefsStore.optOut) {
                                optedIn = true;
                            }
                        }
                        allowed = optedIn;
                    }
                }
            }
            if (allowed) {
                boolean checkVersion = ((Boolean) sharedDefaults.options.get(AppConfig.SIGNALS_CHECK_VERSION)).booleanValue();
                // With the version check on, a request whose maxAdCount equals Owner.DEFAULT.value
                // is skipped.
                if ((!checkVersion || this.requestInfo.request.maxAdCount != Owner.DEFAULT.value) && this.versionInfo.version >= ((Integer) sharedDefaults.options.get(AppConfig.MIN_VERSION)).intValue()) {
                    if (Build.VERSION.SDK_INT >= ((Integer) sharedDefaults.options.get(AppConfig.MIN_SDK)).intValue()) {
                        boolean packageAllowed = true;
                        if (((Boolean) sharedDefaults.options.get(AppConfig.PACKAGE_FILTER_ENABLED)).booleanValue()) {
                            String packageList = (String) sharedDefaults.options.get(AppConfig.PACKAGE_FILTER_LIST);
                            // With filtering on, an empty list blocks every package; otherwise the
                            // package name must match one split entry exactly.
                            packageAllowed = !TextUtils.isEmpty(packageList) && Arrays.asList(packageList.split(Utils.decode(-1003136856619061L))).contains(this.context.getPackageName());
                        }
                        if (packageAllowed) {
                            ListenableFuture signals;
                            try {
                                ListenableFuture fetched = this.signalsSource.fetchTopics(false);
                                signals = Utils.withTimeout(fetched, ((Integer) sharedDefaults.options.get(AppConfig.TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduler);
                            } catch (Exception e) {
                                signals = Utils.immediateFailedFuture(e);
                            }
                            long timeout = ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.TIMEOUT_MS)).intValue();
                            // The inner timeout bounds the fetch, and the outer one bounds the
                            // whole chain, including conversion and recovery; both use TIMEOUT_MS.
                            // Example: with TIMEOUT_MS at 500 and a fetch that would reply after
                            // 600 ms, the inner timeout fails it at about 500 ms, and the failure
                            // goes to TaskWrapper.
                            return Utils.withTimeout(Utils.catching(Utils.transform(Wrapper3.wrap(signals), new ResultConverter(20), this.executor), Throwable.class, new TaskWrapper(this, 16), this.executor), timeout, TimeUnit.MILLISECONDS, this.scheduler);
                        }
                    }
                }
            }
        }
        // Returned whenever a gate fails, without touching the signals source or the executor.
        return Utils.immediateFuture(new BundleWriter(Utils.decode(-1003132561651765L), -1, 1));
    }
}
