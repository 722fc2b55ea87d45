/*
 * Collects signal strings and touch data through one of two delegates: a locally built touch
 * tracker, or a manager built from a signal config. The constructor reads flags from the shared
 * defaults and then starts init, either inline when background init is off and the caller is not
 * on the main thread, or on the default executor otherwise. Init installs a delegate, counts down
 * readyLatch and drops context and request. Touch events that arrive before a delegate exists are
 * queued and replayed in order, and signal getters wait on the latch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalCollector implements Runnable, ViewEventHandler {
    /**
     * Set by initLocal; mode 1 in activeDelegate returns this delegate.
     */
    public final AtomicReference primaryDelegate = new AtomicReference();
    /**
     * A value of 1 selects the primary delegate and 2 the secondary. Init can lower it from 2 to 1
     * when the manager cannot be built or is not ready.
     */
    public int loadState;
    /**
     * Set by init to the manager that buildClient returns.
     */
    public final AtomicReference secondaryDelegate = new AtomicReference();
    public final boolean waitForLoad;
    public Context context;
    public final ExecutorService executor;
    public final boolean useDynamicMode;
    /**
     * Counted down when init finishes, whether or not a delegate was installed. Signal getters
     * wait on it.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public AdRequest2 request;
    public final AudioTrackLauncher reporter;
    /**
     * When this is true and local assets are not ready, both init and activeDelegate use mode 1
     * whatever loadState holds.
     */
    public final boolean remoteFirst;
    /**
     * Each entry is an Object array: one MotionEvent, or three Integers for a simulated touch.
     * flushPendingEvents tells the two apart by array length.
     */
    public final Vector pendingEvents = new Vector();
    /**
     * The result of hasCachedAssets, computed either in the constructor or in run, depending on a
     * flag.
     */
    public boolean localReady;
    /**
     * Kept after run nulls request, so that getVersion's timeout path can still read the
     * identifier.
     */
    public final AdRequest2 originalRequest;
    public final Context appContext;

    public SignalCollector(Context context, AdRequest2 adRequest) {
        this.context = context;
        this.appContext = context;
        this.request = adRequest;
        this.originalRequest = adRequest;
        // Cached pool shared by the reporter, the deferred secondary setup and getVersion's task.
        this.executor = Executors.newCachedThreadPool();
        ConfigFlag configFlag = AppConfig.USE_DYNAMIC_MODE;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        this.useDynamicMode = ((Boolean) sharedDefaults.options.get(configFlag)).booleanValue();
        this.reporter = AudioTrackLauncher.create(context, this.executor, this.useDynamicMode);
        this.remoteFirst = ((Boolean) sharedDefaults.options.get(AppConfig.REMOTE_FIRST)).booleanValue();
        this.waitForLoad = ((Boolean) sharedDefaults.options.get(AppConfig.WAIT_FOR_LOAD)).booleanValue();
        if (((Boolean) sharedDefaults.options.get(AppConfig.USE_SECONDARY_DELEGATE)).booleanValue()) {
            this.loadState = 2;
        } else {
            this.loadState = 1;
        }
        // When the cache check is not moved to the background, it runs here on the calling thread.
        if (!((Boolean) sharedDefaults.options.get(AppConfig.CHECK_CACHE_IN_BACKGROUND)).booleanValue()) {
            this.localReady = hasCachedAssets();
        }
        if (!((Boolean) sharedDefaults.options.get(AppConfig.INIT_IN_BACKGROUND)).booleanValue()) {
            JsonUtils density = AdsGlobals.INSTANCE.density;
            // Off the main thread, init runs inline, so the latch is already released when the
            // constructor returns. On the main thread, init always goes to the executor.
            if (!(Looper.myLooper() == Looper.getMainLooper())) {
                run();
                return;
            }
        }
        ExecutorHolder.defaultExecutor.execute(this);
    }

    /**
     * Builds a signal config from the flag and the request identifier, then creates the manager
     * under the class lock from a builder filled with fixed values and that config. The
     * application context is used when it is available.
     */
    public static final SignalManager2 buildClient(Context context, AdRequest2 adRequest, boolean enabled, boolean dynamicMode) {
        BaseConfig builder = SignalConfig.newBuilder();
        builder.ensureMutable();
        SignalConfig.setEnabled((SignalConfig) builder.instance, enabled);
        String identifier = adRequest.identifier;
        builder.ensureMutable();
        SignalConfig.setLabel((SignalConfig) builder.instance, identifier);
        SignalConfig signalConfig = (SignalConfig) builder.build();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        synchronized (SignalManager2.class) {
            ManagerConfigBuilder configBuilder = new ManagerConfigBuilder();
            configBuilder.enabled = false;
            // ORs in every bit from 1 through 0x20, leaving 0x3F set.
            configBuilder.flags = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) (configBuilder.flags | 1) | 2) | 4) | 8) | 0x10) | 0x20);
            configBuilder.active = true;
            configBuilder.lastModified = 100L;
            configBuilder.expiresAt = 300L;
            String label = signalConfig.getLabel();
            // A null label throws a NullPointerException, which run catches to fall back to local
            // init.
            if (label == null) {
                throw new NullPointerException(StringDecoder.decode(-1079827792656437L));
            }
            configBuilder.label = label;
            configBuilder.enabled = signalConfig.isEnabled();
            configBuilder.flags = (byte) (configBuilder.flags | 1);
            return SignalManager2.getInstance(context, Executors.newCachedThreadPool(), configBuilder.build(), dynamicMode);
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // With no delegate the event is queued. With a delegate, queued events are replayed first,
        // so the delegate sees every event in arrival order.
        ViewEventHandler delegate = activeDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.onTouchEvent(motionEvent);
        } else {
            this.pendingEvents.add(new Object[]{motionEvent});
        }
    }

    @Override
    public final void onViewAttached(View view) {
        // View attachments are dropped, not queued, when no delegate is ready.
        ViewEventHandler delegate = activeDelegate();
        if (delegate != null) {
            delegate.onViewAttached(view);
        }
    }

    @Override
    public final String getSignals(Context context) {
        return collectSignal(context);
    }

    @Override
    public final void setStackTrace(StackTraceElement[] stackTraceElementArr) {
        // With the no-wait flag set, the trace is dropped if init has not finished. Without it,
        // the call blocks until init has finished.
        boolean ready;
        ConfigFlag configFlag = AppConfig.STACK_TRACE_NO_WAIT;
        if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue()) {
            if (this.readyLatch.getCount() != 0) {
                return;
            } else {
                ready = true;
            }
        } else {
            ready = awaitReady();
        }
        // An interrupted wait also drops the trace.
        if (ready) {
            ViewEventHandler delegate = activeDelegate();
            if (delegate != null) {
                delegate.setStackTrace(stackTraceElementArr);
            }
        }
    }

    @Override
    public final String getVersion(Context context) {
        // Computes the value on the executor and waits no longer than the configured timeout, in
        // milliseconds.
        CallableTask callable = new CallableTask(10, this, context);
        DelegatingFutureTask future = new DelegatingFutureTask(callable);
        this.executor.execute(future);
        try {
            ConfigFlag configFlag = AppConfig.SIGNAL_TIMEOUT_MS;
            return (String) future.get(((Integer) SharedDefaults.INSTANCE.options.get(configFlag)).intValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            return Integer.toString(17);
        } catch (TimeoutException e2) {
            String identifier = this.originalRequest.identifier;
            try {
                StringDecoder.decode(-123252676491317L);
                BaseConfig builder = AppSignalInfo.newBuilder();
                builder.ensureMutable();
                AppSignalInfo.setIdentifier((AppSignalInfo) builder.instance, identifier);
                builder.ensureMutable();
                AppSignalInfo info = (AppSignalInfo) builder.instance;
                StringDecoder.decode(-73675868993589L);
                AppSignalInfo.setDefaultMode(info);
                String packageName = context.getPackageName();
                builder.ensureMutable();
                AppSignalInfo.setPackageName((AppSignalInfo) builder.instance, packageName);
                // Whole seconds: for example, 12345 ms becomes 12.
                long currentTimeSeconds = System.currentTimeMillis() / 1000;
                builder.ensureMutable();
                AppSignalInfo.setTimestamp((AppSignalInfo) builder.instance, currentTimeSeconds);
                try {
                    long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    builder.ensureMutable();
                    AppSignalInfo.setVersionCode((AppSignalInfo) builder.instance, versionCode);
                } catch (PackageManager.NameNotFoundException e3) {
                    builder.ensureMutable();
                    AppSignalInfo.setVersionCode((AppSignalInfo) builder.instance, -1L);
                }
                AppSignalInfo appSignalInfo = (AppSignalInfo) builder.build();
                BaseConfig envelopeBuilder = MessageCipher.encodeChunks(null, appSignalInfo.toByteArray());
                envelopeBuilder.ensureMutable();
                ConfigMessage6.setModeFour((ConfigMessage6) envelopeBuilder.instance);
                envelopeBuilder.ensureMutable();
                ConfigMessage6.setLevel((ConfigMessage6) envelopeBuilder.instance, 2);
                ConfigMessage6 envelope = (ConfigMessage6) envelopeBuilder.build();
                // Flags 11 combine NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8).
                return Base64.encodeToString(envelope.toByteArray(), 11);
            } catch (GeneralSecurityException | UnsupportedEncodingException e4) {
                return Integer.toString(7);
            }
        }
    }

    @Override
    public final String getSignals(Context context, String style, View view) {
        return getSignals(context, style, view, null);
    }

    @Override
    public final String getSignals(Context context, String style, View view, Activity activity) {
        // Returns the same fallback string when the wait is interrupted or no delegate is set.
        // Otherwise it replays queued touches and asks the delegate, passing the application
        // context when there is one.
        if (!awaitReady()) {
            return StringDecoder.decode(-189249143961653L);
        }
        ViewEventHandler delegate = activeDelegate();
        ConfigFlag configFlag = AppConfig.LOG_VIEW_DEBUG_INFO;
        // The debug log runs before the delegate check, so it also logs when the call then returns
        // the fallback.
        if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue()) {
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
            BrowserUtils.logViewDebugInfo(view, 4);
        }
        if (delegate == null) {
            return StringDecoder.decode(-189249143961653L);
        }
        flushPendingEvents();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return delegate.getSignals(context, style, view, activity);
    }

    @Override
    public final void simulateTouch(int x, int y, int upTime) {
        ViewEventHandler delegate = activeDelegate();
        if (delegate != null) {
            flushPendingEvents();
            delegate.simulateTouch(x, y, upTime);
        } else {
            // Queued as three boxed ints in x, y, upTime order, which flushPendingEvents unpacks
            // in the same order.
            this.pendingEvents.add(new Object[]{Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(upTime)});
        }
    }

    @Override
    public final String getSignalsWithView(Context context, View view) {
        // Only with this flag does the call wait for init. Without it, a delegate that is not yet
        // installed gives the fallback string at once. Unlike the other getters, this one does not
        // replay queued touches.
        ConfigFlag configFlag = AppConfig.WAIT_FOR_VIEW_SIGNALS;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
            if (awaitReady()) {
                ViewEventHandler delegate = activeDelegate();
                if (((Boolean) sharedDefaults.options.get(AppConfig.LOG_VIEW_DEBUG_INFO)).booleanValue()) {
                    BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
                    BrowserUtils.logViewDebugInfo(view, 2);
                }
                if (delegate != null) {
                    return delegate.getSignalsWithView(context, view);
                }
            }
        } else {
            ViewEventHandler delegate2 = activeDelegate();
            if (((Boolean) sharedDefaults.options.get(AppConfig.LOG_VIEW_DEBUG_INFO)).booleanValue()) {
                BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
                BrowserUtils.logViewDebugInfo(view, 2);
            }
            if (delegate2 != null) {
                return delegate2.getSignalsWithView(context, view);
            }
        }
        // Reached when the wait was interrupted or no delegate is set.
        return StringDecoder.decode(-189257733896245L);
    }

    /**
     * Follows the same steps as the four-argument getSignals, but skips the debug log and calls
     * the delegate's single-context form.
     */
    public final String collectSignal(Context context) {
        if (!awaitReady()) {
            return StringDecoder.decode(-189253438928949L);
        }
        ViewEventHandler delegate = activeDelegate();
        if (delegate == null) {
            return StringDecoder.decode(-189253438928949L);
        }
        flushPendingEvents();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return delegate.getSignals(context);
    }

    /**
     * Loads the cached entry under the cache manager's shared lock. It returns true only when both
     * named files exist in that entry's directory. Each outcome logs its own event code: 4025 for
     * no entry, 4026 for a missing first file, 4027 for a missing second file and 5019 when both
     * exist.
     */
    public final boolean hasCachedAssets() {
        Context context = this.context;
        ActionWrapper callback = new ActionWrapper(this, 6);
        int state = AtomicHelper.queryState(context, this.reporter);
        ConfigFlag configFlag = AppConfig.CACHE_OPTION;
        boolean option = ((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue();
        AdCacheManager cacheManager = new AdCacheManager(context, state, callback, option);
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (AdCacheManager.lock) {
            MetricsMessage2 message = cacheManager.load(1);
            if (message == null) {
                cacheManager.logEvent(4025, currentTimeMillis);
                return false;
            }
            File cacheDir = cacheManager.getCacheDir(message.getTitle());
            String str = StringDecoder.decode(-1073415406483509L);
            if (!new File(cacheDir, str).exists()) {
                cacheManager.logEvent(4026, currentTimeMillis);
                return false;
            }
            String str2 = StringDecoder.decode(-1073454061189173L);
            if (new File(cacheDir, str2).exists()) {
                cacheManager.logEvent(5019, currentTimeMillis);
                return true;
            }
            cacheManager.logEvent(4027, currentTimeMillis);
            return false;
        }
    }

    /**
     * Waits with no timeout until init finishes. If interrupted, it logs a warning and returns
     * false.
     */
    public final boolean awaitReady() {
        try {
            this.readyLatch.await();
            return true;
        } catch (InterruptedException e) {
            StringDecoder.decode(-189262028863541L);
            Logger2.logWarnMarker();
            return false;
        }
    }

    /**
     * Uses mode 1 when remoteFirst is set and assets are not ready, and loadState otherwise. Mode
     * 2 returns the secondary delegate and any other mode the primary. For example, remoteFirst
     * true, localReady false and loadState 2 give the primary. Either delegate may still be null
     * before init installs it.
     */
    public final ViewEventHandler activeDelegate() {
        int mode;
        if (!this.remoteFirst || this.localReady) {
            mode = this.loadState;
        } else {
            mode = 1;
        }
        if (mode == 2) {
            return (ViewEventHandler) this.secondaryDelegate.get();
        }
        return (ViewEventHandler) this.primaryDelegate.get();
    }

    public final void flushPendingEvents() {
        Vector vector = this.pendingEvents;
        ViewEventHandler delegate = activeDelegate();
        // The delegate is chosen before the lock is taken. Replay runs while holding the vector's
        // lock, so concurrent Vector.add calls wait until the queue has been cleared.
        synchronized (vector) {
            if (vector.isEmpty() || delegate == null) {
                return;
            }
            for (Object[] objArr : (Vector<Object[]>) vector) {
                int length = objArr.length;
                // An entry of any other length is skipped but still cleared.
                if (length == 1) {
                    delegate.onTouchEvent((MotionEvent) objArr[0]);
                } else if (length == 3) {
                    delegate.simulateTouch(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
                }
            }
            vector.clear();
        }
    }

    /**
     * Builds a signal config from the current request's identifier and the flag, copies its label,
     * flag and queue into a state object, and stores the tracker as the primary delegate. It reads
     * request and context, so it has to run before run's finally block clears them.
     */
    public final void initLocal(boolean enabled) {
        String identifier = this.request.identifier;
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        BaseConfig builder = SignalConfig.newBuilder();
        builder.ensureMutable();
        SignalConfig.setEnabled((SignalConfig) builder.instance, enabled);
        builder.ensureMutable();
        SignalConfig.setLabel((SignalConfig) builder.instance, identifier);
        SignalConfig signalConfig = (SignalConfig) builder.build();
        AdState state = new AdState();
        state.lock = signalConfig.getLabel();
        state.flag = signalConfig.isEnabled();
        state.queue = signalConfig.getQueue();
        signalConfig.getMode();
        TouchTracker tracker = TouchTracker.init(context, state);
        this.primaryDelegate.set(tracker);
    }

    @Override
    public final void run() {
        try {
            if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CHECK_CACHE_IN_BACKGROUND)).booleanValue()) {
                this.localReady = hasCachedAssets();
            }
            boolean requestFlag = this.request.requestFlag;
            ConfigFlag configFlag = AppConfig.IGNORE_REQUEST_FLAG;
            boolean enabled;
            // The delegate is enabled only when the request flag is set and the ignore flag is
            // off.
            if (!((Boolean) SharedDefaults.INSTANCE.options.get(configFlag)).booleanValue() && requestFlag) {
                enabled = true;
            } else {
                enabled = false;
            }
            // Applies the same remote-first override that activeDelegate uses, so init installs
            // the delegate that activeDelegate will return.
            int mode = this.loadState;
            if (this.remoteFirst && !this.localReady) {
                mode = 1;
            }
            if (mode == 1) {
                initLocal(enabled);
                // When the secondary was configured but local mode was forced, a deferred task
                // with the same flag is queued on the executor.
                if (this.loadState == 2) {
                    this.executor.execute(new DeferredTask2(this, enabled, 3));
                }
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            try {
                SignalManager2 manager = buildClient(this.context, this.request, enabled, this.useDynamicMode);
                this.secondaryDelegate.set(manager);
                // Without waitForLoad, the manager stays as the delegate as soon as it is built,
                // ready or not.
                if (!this.waitForLoad) {
                    return;
                }
                boolean ready;
                synchronized (manager) {
                    ready = manager.ready;
                }
                if (ready) {
                    return;
                }
                // A manager that is not ready triggers a fallback to local mode, which switches
                // activeDelegate to the primary.
                this.loadState = 1;
                initLocal(enabled);
            } catch (NullPointerException e) {
                this.loadState = 1;
                initLocal(enabled);
                this.reporter.logFailure(2031, System.currentTimeMillis() - currentTimeMillis, e);
            }
        } finally {
            // The latch is released on every path, including thrown exceptions, so waiting callers
            // are freed even when init fails.
            this.readyLatch.countDown();
            this.context = null;
            this.request = null;
        }
    }
}
