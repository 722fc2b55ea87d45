/*
 * Turns ad lifecycle callbacks into lists of tracking URLs and appends them to a StringSink. Most
 * callbacks pick a URL list from the AdConfig2, let UrlBuilder expand it against the AdRequest,
 * and hand the result to the listener. dispose starts a one-time signals request, which may wait
 * for the view to be laid out, run on the executor, or run on the calling thread. The view and ad
 * web view are held weakly, so either may be null when read. onStop keeps state across calls
 * through the initialized flag, so the first stop sends different URLs from later ones.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadController implements ViewEventListener, StopListener, Disposable, AdClickHost, CallbackListener, Refreshable {
    public final Executor executor;
    /**
     * Receives every URL list built here; clicks go through appendWithMode and all other callbacks
     * go through append.
     */
    public final StringSink listener;
    public final DeepLinkResolver trackingHelper;
    /**
     * Runs the layout retries and bounds the signals timeout in sendSignalsRequest.
     */
    public final ScheduledExecutorService scheduler;
    public final AdRequest adParams;
    public final AdConfig2 requestConfig;
    public final GestureEvents timeoutProvider;
    public final UrlBuilder urlBuilder;
    /**
     * Guards dispose() so the signals request is scheduled at most once.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    public final ManagedExecutorService callbackExecutor;
    public final Context context;
    /**
     * Weak, so the view can be collected while the controller lives; retryAfterLayout treats a
     * cleared reference the same as a view of size zero.
     */
    public final WeakReference viewRef;
    public final WeakReference adViewRef;
    /**
     * False until the first onStop call. That first call sends impression, retry and
     * follow-up URLs; later calls send display plus follow-up URLs.
     */
    public boolean initialized;
    /**
     * May be null; only read on the first onStop when RETRY_URLS_ENABLED is on, where secondary is
     * used as an AdConfig2, extra as an OfflineAdTracker and items as an AdRequest.
     */
    public final ListenerWrapper signalHolder;

    public AdLoadController(Context context, ManagedExecutorService callbackExecutor, Executor executor, ScheduledExecutorService scheduledExecutorService, AdRequest adParams, AdConfig2 adConfig, UrlBuilder urlBuilder, StringSink stringSink, View view, AdWebViewInterface adWebViewInterface, DeepLinkResolver deepLinkResolver, GestureEvents timeoutProvider, ListenerWrapper signalHolder) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.adParams = adParams;
        this.requestConfig = adConfig;
        this.urlBuilder = urlBuilder;
        this.listener = stringSink;
        this.trackingHelper = deepLinkResolver;
        this.viewRef = new WeakReference(view);
        this.adViewRef = new WeakReference(adWebViewInterface);
        this.timeoutProvider = timeoutProvider;
        this.signalHolder = signalHolder;
    }

    /**
     * Sends the end card URLs expanded against this request and config.
     */
    @Override
    public final void onCompleted() {
        AdConfig2 adConfig2 = this.requestConfig;
        this.listener.append(this.urlBuilder.buildUrls(this.adParams, adConfig2, adConfig2.endCardUrls));
    }

    /**
     * Returns the view URLs with one extra query parameter holding the display count, but only
     * when DISPLAY_URLS_SCALED is on, the browser feature is cached and the service is a
     * DisplayManager. Otherwise it returns the config's own list rather than a copy. Example: with
     * 3 displays every URL gets the value "3"; with 25 it gets "20".
     */
    public final List getDisplayUrls() {
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        ConfigFlag configFlag = AppConfig.DISPLAY_URLS_SCALED;
        AdConfig2 adConfig2 = this.requestConfig;
        if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
            Context context = this.context;
            if (BrowserUtils.hasCachedFeature(context)) {
                Integer num = null;
                // If the returned service is not a DisplayManager, including null, num stays null
                // and the unmodified list is returned.
                Object systemService = context.getSystemService(StringDecoder.decode(-180079388784693L));
                if (systemService instanceof DisplayManager) {
                    num = Integer.valueOf(((DisplayManager) systemService).getDisplays().length);
                }
                if (num != null) {
                    // Display count is capped at 20
                    int min = Math.min(num.intValue(), 20);
                    ArrayList arrayList = new ArrayList();
                    for (String url : (List<String>) adConfig2.viewUrls) {
                        Uri.Builder buildUpon = Uri.parse(url).buildUpon();
                        buildUpon.appendQueryParameter(StringDecoder.decode(-782839394072629L), Integer.toString(min));
                        arrayList.add(buildUpon.toString());
                    }
                    return arrayList;
                }
            }
        }
        return adConfig2.viewUrls;
    }

    /**
     * Sends the close URLs expanded against this request and config.
     */
    @Override
    public final void onClosed() {
        AdConfig2 adConfig2 = this.requestConfig;
        this.listener.append(this.urlBuilder.buildUrls(this.adParams, adConfig2, adConfig2.closeUrls));
    }

    /**
     * No URLs are sent for this event.
     */
    @Override
    public final void onStarted() {
    }

    /**
     * Sends the view URLs at most once per dispose call, and does nothing when the config has no
     * view URLs. The signals string is read from the current view only when SIGNAL_CHECK is on.
     * Otherwise trackingId stays null.
     */
    public final void sendSignalsRequest() {
        String trackingId;
        AdConfig2 adConfig2 = this.requestConfig;
        if (adConfig2.viewUrls == null || adConfig2.viewUrls.isEmpty()) {
            return;
        }
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        ConfigFlag configFlag = AppConfig.SIGNAL_CHECK;
        FlagValues flagValues = sharedDefaults.options;
        if (((Boolean) flagValues.get(configFlag)).booleanValue()) {
            ViewEventHandler viewEventHandler = this.trackingHelper.resolver;
            Context context = this.context;
            View view = (View) this.viewRef.get();
            trackingId = viewEventHandler.getSignalsWithView(context, view);
        } else {
            trackingId = null;
        }
        ConfigFlag configFlag2 = AppConfig.USE_NEW_FLOW;
        // && binds tighter than ||, so the direct path runs when USE_NEW_FLOW and the response
        // flag are both true, or whenever SIGNAL_GATE is off, whatever the other two are.
        if (((Boolean) flagValues.get(configFlag2)).booleanValue() && ((ResponseFlags) this.adParams.response.secondary).enabled || !((Boolean) FeatureGates.SIGNAL_GATE.get()).booleanValue()) {
            UrlBuilder urlBuilder = this.urlBuilder;
            AdRequest adRequest2 = this.adParams;
            AdConfig2 adConfig22 = this.requestConfig;
            List displayUrls = getDisplayUrls();
            // The direct path sends the possibly display-scaled view URLs with the signals string
            // right away and skips the timed future below.
            this.listener.append(urlBuilder.buildUrlList(adRequest2, adConfig22, false, trackingId, null, displayUrls));
            return;
        }
        if (((Boolean) FeatureGates.FALLBACK_GATE.get()).booleanValue()) {
            int i = adConfig2.adFormat;
            if (i == 1 || i == 2 || i == 5) {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface) this.adViewRef.get();
            }
        }
        // Otherwise an already completed null future is bounded by SIGNAL_TIMEOUT milliseconds on
        // the scheduler. When it settles, a MultiDispatcher of kind 15 that carries this
        // controller and trackingId runs on callbackExecutor.
        Wrapper3 wrap = Wrapper3.wrap(CompletedFuture.NULL_INSTANCE);
        AsyncResult wrap2 = (Wrapper3) StringDecoder.withTimeout(wrap, ((Long) flagValues.get(AppConfig.SIGNAL_TIMEOUT)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        MultiDispatcher dispatcher = new MultiDispatcher(15, this, trackingId);
        wrap2.addListener(new DispatchTask(0, wrap2, dispatcher), this.callbackExecutor);
    }

    /**
     * Synchronized so two concurrent stops cannot both see initialized as false and send the
     * first-stop URLs twice.
     */
    @Override
    public final synchronized void onStop() {
        if (this.initialized) {
            // Copied into a new list because getDisplayUrls may return the config's own list,
            // which addAll would otherwise change. Later stops send the display URLs plus the
            // video URLs in one call with the flag set to true.
            ArrayList arrayList = new ArrayList(getDisplayUrls());
            AdConfig2 adConfig2 = this.requestConfig;
            arrayList.addAll(adConfig2.videoUrls);
            this.listener.append(this.urlBuilder.buildUrlList(this.adParams, adConfig2, true, null, null, arrayList));
        } else {
            StringSink stringSink = this.listener;
            UrlBuilder urlBuilder = this.urlBuilder;
            AdRequest adRequest2 = this.adParams;
            AdConfig2 adConfig22 = this.requestConfig;
            // The first stop sends the impression URLs first, then optional retry URLs, then the
            // video URLs.
            stringSink.append(urlBuilder.buildUrls(adRequest2, adConfig22, adConfig22.impressionUrls));
            if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.RETRY_URLS_ENABLED)).booleanValue()) {
                ListenerWrapper signalHolder = this.signalHolder;
                if (signalHolder != null) {
                    // The retry URLs come from the holder's config, not this controller's. In each
                    // impression URL one placeholder is replaced by the tracker's describeAll text
                    // and then another by its lastTrackTime.
                    List impressionUrls = ((AdConfig2) signalHolder.secondary).impressionUrls;
                    String query = ((OfflineAdTracker) signalHolder.extra).describeAll();
                    ArrayList withQuery = new ArrayList();
                    for (String url : (List<String>) impressionUrls) {
                        withQuery.add(UrlBuilder.replaceOrDefault(url, StringDecoder.decode(-1029121408759861L), query));
                    }
                    OfflineAdTracker signalSource = (OfflineAdTracker) this.signalHolder.extra;
                    long lastTrackTime;
                    synchronized (signalSource) {
                        // Read under the tracker's lock so the value is consistent with its
                        // writers.
                        lastTrackTime = signalSource.lastTrackTime;
                    }
                    ArrayList withTime = new ArrayList();
                    for (String url : (ArrayList<String>) withQuery) {
                        // Decimal text of the time read once under the lock. Example: 1500 becomes
                        // "1500", and the same text goes into every URL.
                        String time = Long.toString(lastTrackTime, 10);
                        withTime.add(UrlBuilder.replaceOrDefault(url, StringDecoder.decode(-1028644667390005L), time));
                    }
                    StringSink stringSink2 = this.listener;
                    UrlBuilder urlBuilder2 = this.urlBuilder;
                    ListenerWrapper signalHolder2 = this.signalHolder;
                    // Expanded with the holder's own request and config, so the retry URLs follow
                    // that ad's parameters.
                    stringSink2.append(urlBuilder2.buildUrls((AdRequest) signalHolder2.items, (AdConfig2) signalHolder2.secondary, withTime));
                }
            }
            StringSink stringSink3 = this.listener;
            UrlBuilder urlBuilder3 = this.urlBuilder;
            AdRequest adRequest3 = this.adParams;
            AdConfig2 adConfig23 = this.requestConfig;
            stringSink3.append(urlBuilder3.buildUrls(adRequest3, adConfig23, adConfig23.videoUrls));
        }
        // Set after either branch, so every later call takes the display-plus-video branch.
        this.initialized = true;
    }

    /**
     * Builds the reward URLs. In each entry six placeholders are replaced in order: two strings
     * derived from the device signals, the current time in milliseconds, the URL-encoded binder
     * key, the binder id in decimal and the builder's identifier. Each URL is then rewritten with
     * the rewarded flag and per-format params.
     */
    @Override
    public final void onEvent(KeyedBinder keyedBinder, String str, String str2) {
        String resultAndKey;
        String formatSignalsQuery;
        AdConfig2 adConfig = this.requestConfig;
        List list = adConfig.rewardUrls;
        UrlBuilder urlBuilder = this.urlBuilder;
        // Throws NullPointerException here if urlBuilder is null, before any URL work starts.
        urlBuilder.getClass();
        ArrayList arrayList = new ArrayList();
        urlBuilder.timer.getClass();
        // Taken once, so every URL in this batch carries the same timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            resultAndKey = keyedBinder.key;
            formatSignalsQuery = Integer.toString(keyedBinder.id);
        } catch (RemoteException unused) {
            StringDecoder.decode(-1028885185558581L);
            Logger2.logErrorMarker();
            this.listener.append(arrayList);
            return;
        }
        boolean useBinding = ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.USE_SIGNAL_BINDING)).booleanValue();
        MaybeValue signals = NoValue.INSTANCE;
        // USE_SIGNAL_BINDING selects which NamePair source is used. A null holder or null
        // signals leaves the value absent.
        if (useBinding) {
            AppInfoHolder appInfoHolder = urlBuilder.appInfo;
            if (appInfoHolder != null) {
                NamePair deviceSignals = appInfoHolder.deviceSignals;
                if (deviceSignals != null) {
                    signals = new SomeValue(deviceSignals);
                }
            }
        } else {
            NamePair deviceSignals = urlBuilder.deviceSignals;
            if (deviceSignals != null) {
                signals = new SomeValue(deviceSignals);
            }
        }
        // The two SwitchFunction mappings each derive one string from the same NamePair. Both
        // strings are URL-encoded before substitution.
        MaybeValue map = signals.map(new SwitchFunction(20));
        StringDecoder.decode(-1028502933469237L);
        String str3 = (String) map.get();
        MaybeValue map2 = signals.map(new SwitchFunction(21));
        StringDecoder.decode(-1028507228436533L);
        String str4 = (String) map2.get();
        for (String url : (List<String>) list) {
            String replaceOrDefault = UrlBuilder.replaceOrDefault(url, StringDecoder.decode(-1028511523403829L), Uri.encode(str3));
            String encode = Uri.encode(str4);
            String decode = StringDecoder.decode(-1028580242880565L);
            String replaceOrDefault2 = UrlBuilder.replaceOrDefault(replaceOrDefault, decode, encode);
            String decode2 = StringDecoder.decode(-1028120681379893L);
            String valueOf = Long.toString(currentTimeMillis);
            String replaceOrDefault3 = UrlBuilder.replaceOrDefault(replaceOrDefault2, decode2, valueOf);
            String encode2 = Uri.encode(resultAndKey);
            String replaceOrDefault4 = UrlBuilder.replaceOrDefault(replaceOrDefault3, StringDecoder.decode(-1028172220987445L), encode2);
            // The identifier is inserted without Uri.encode, unlike the key and the signal values.
            String replaceOrDefault5 = UrlBuilder.replaceOrDefault(UrlBuilder.replaceOrDefault(replaceOrDefault4, StringDecoder.decode(-1028228055562293L), formatSignalsQuery), StringDecoder.decode(-1028283890137141L), urlBuilder.identifier);
            arrayList.add(SharedHelpers.rewriteUrl(replaceOrDefault5, urlBuilder.context, adConfig.rewarded, adConfig.perFormatParams));
        }
        // Appended even when there are no reward URLs, in which case the list is empty.
        this.listener.append(arrayList);
    }

    /**
     * Only when ERROR_TRACKING is on: each error URL has its placeholder replaced by text that
     * appendIntAndBuild builds from error.code. The list is then expanded with this request and
     * config.
     */
    @Override
    public final void onResult(ChainedErrorParcel error) {
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.ERROR_TRACKING)).booleanValue()) {
            int code = error.code;
            AdConfig2 adConfig2 = this.requestConfig;
            List errorUrls = adConfig2.errorUrls;
            ArrayList arrayList = new ArrayList();
            for (String url : (List<String>) errorUrls) {
                arrayList.add(UrlBuilder.replaceOrDefault(url, StringDecoder.decode(-1029082754054197L), StringHelpers.appendIntAndBuild(-1029069869152309L, new StringBuilder(), code)));
            }
            ArrayList buildUrls = this.urlBuilder.buildUrls(this.adParams, adConfig2, arrayList);
            this.listener.append(buildUrls);
        }
    }

    /**
     * retriesLeft must be positive for any waiting. While the view is missing or has zero width or height,
     * an ExecutorTask with retriesLeft and delayMs is scheduled delayMs milliseconds later. Otherwise the signals
     * request is sent now.
     */
    public final void retryAfterLayout(int retriesLeft, int delayMs) {
        // With retriesLeft zero or negative the request goes out at once, whatever the view's
        // state.
        if (retriesLeft > 0) {
            View view = (View) this.viewRef.get();
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                // The same retriesLeft and delayMs are passed on, because this method never
                // decrements the count itself.
                this.scheduler.schedule(new ExecutorTask(this, retriesLeft, delayMs, 1), delayMs, TimeUnit.MILLISECONDS);
                return;
            }
        }
        sendSignalsRequest();
    }

    /**
     * A click either sends the click URLs straight away with a network mode, or waits on a timed
     * future that ends in a SwitchHolder callback.
     */
    @Override
    public final void onAdClicked() {
        boolean booleanValue = ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.USE_NEW_FLOW)).booleanValue();
        AdRequest adRequest = this.adParams;
        // Same precedence as in sendSignalsRequest: either condition sends the click URLs
        // directly. The mode is 2 when the network is available and 1 otherwise.
        if (booleanValue && ((ResponseFlags) adRequest.response.secondary).enabled || !((Boolean) FeatureGates.CLICK_GATE.get()).booleanValue()) {
            UrlBuilder urlBuilder = this.urlBuilder;
            AdConfig2 adConfig2 = this.requestConfig;
            ArrayList buildUrls = urlBuilder.buildUrls(adRequest, adConfig2, adConfig2.clickUrls);
            int mode = true == AppGlobals.INSTANCE.logging.isNetworkAvailable(this.context) ? 2 : 1;
            this.listener.appendWithMode(mode, buildUrls);
            return;
        }
        GestureEvents timeoutProvider = this.timeoutProvider;
        // Throws NullPointerException if timeoutProvider is null, before any future is built.
        timeoutProvider.getClass();
        // A completed null future is bounded by TIMEOUT_GATE milliseconds on the GestureEvents
        // scheduler. Any Throwable is then mapped through SwitchFunction 7 on the inline executor,
        // so the listener below still runs after a timeout.
        AsyncResult fallbackFuture = StringDecoder.withFallback(Wrapper3.wrap((Wrapper3) StringDecoder.withTimeout(Wrapper3.wrap(CompletedFuture.NULL_INSTANCE), (Long) FeatureGates.TIMEOUT_GATE.get(), TimeUnit.MILLISECONDS, timeoutProvider.scheduler)), Throwable.class, new SwitchFunction(7), ExecutorHolder.inlineExecutor);
        SwitchHolder callback = new SwitchHolder(this, 16);
        // A SwitchHolder of kind 16 bound to this controller runs on callbackExecutor once the
        // future settles.
        fallbackFuture.addListener(new DispatchTask(0, fallbackFuture, callback), this.callbackExecutor);
    }

    @Override
    public final void onLeftApplication() {
    }

    /**
     * RETRY_DELAY_ENABLED is read as a count of layout checks. Example: a count of 3 with a delay
     * of 100 checks the view now and, if it is not sized, schedules another check 100 ms later.
     * With a count of zero or less, POST_ON_EXECUTOR chooses between the executor and the calling
     * thread.
     */
    @Override
    public final void dispose() {
        // compareAndSet lets only the first call proceed, even across threads, so every later
        // dispose returns without sending.
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        ConfigFlag configFlag = AppConfig.RETRY_DELAY_ENABLED;
        FlagValues flagValues = sharedDefaults.options;
        int intValue = ((Integer) flagValues.get(configFlag)).intValue();
        if (intValue > 0) {
            retryAfterLayout(intValue, ((Integer) flagValues.get(AppConfig.RETRY_DELAY_MS)).intValue());
        } else if (((Boolean) flagValues.get(AppConfig.POST_ON_EXECUTOR)).booleanValue()) {
            DispatchRunnable4 task = new DispatchRunnable4(this, 0);
            this.executor.execute(task);
        } else {
            sendSignalsRequest();
        }
    }

    @Override
    public final void onOpened() {
    }

    /**
     * Sends the config's signals collection as a URL list. The cast requires that collection to be
     * a List.
     */
    @Override
    public final void refresh() {
        AdConfig2 adConfig2 = this.requestConfig;
        AbstractCollection refreshUrls = adConfig2.signals;
        this.listener.append(this.urlBuilder.buildUrls(this.adParams, adConfig2, (List) refreshUrls));
    }
}
