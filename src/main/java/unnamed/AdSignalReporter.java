/*
 * Builds JSON payloads from native-ad view measurements, touch positions and the per-ad
 * configJson, and sends them as named events through the shared EventSender. Impression-style
 * calls (reportImpression, sendBaseSignals, sendSignalsFromBundle) go through sendSignalsInternal.
 * Click-style calls (reportCustomClick, reportRecorded, reportViewKeyClick, restoreSignals) go
 * through sendClickSignals. recordTouch stores the latest and ACTION_DOWN points and times, which
 * the click paths later read for click info and elapsed-time fields; registerClickViews and
 * unregisterView reset the points. Boolean fields such as signalsSent, loadedSignalSent,
 * clickTrackingEnabled and touchListenerAttached carry state between calls and stop repeated work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no lock of its own; the synchronized blocks in this class lock the ViewTracker or the
 * EventSender it was given, so callers on other threads coordinate through those objects.
 */
public final class AdSignalReporter implements NativeSignalReporter {

    public final Context context;
    public final ServiceCallbacks adConfig;
    /**
     * Read for on/off switches through optBoolean with a false default, so a missing key means
     * off. It goes into every signal, click and init payload, and reportCustomClick writes a
     * points entry into it.
     */
    public final JSONObject configJson;
    public final EventSender jsBridge;
    /**
     * Source of the ad type, error code, custom template ids and video controller that the click
     * payload and sendLoadedSignal read.
     */
    public final AdResponseData adState;
    public final DeepLinkResolver viewTracker;
    public final SingleShotNotifier fieldMap;
    public final AdClickHandler signalBuilder;
    public final EventSet adData;
    public final AdConfig2 adUnit;
    public final AdRequest2 requestParams;
    public final RequestConfig3 adLoader;
    public final CoordinatorView weakRefHolder;
    public final ResponseDataHolder clickHandler;
    public final AdContext3 clock;
    public final ViewTracker visibilityTracker;
    public final EventDispatcher loadListener;
    public final RequestBatch callbackSet;
    /**
     * Receives the ad state under an ad unit id from the query info, but only when the ad unit has
     * vastEnabled set.
     */
    public final OfflineAdNotifier urlSender;
    /**
     * Its lastEvent is replaced only by ACTION_DOWN events in recordTouch.
     */
    public final TouchEventHolder touchRecorder;

    /**
     * Becomes true only when configStore.reportIfEnabled returns true after a successful post. Until then,
     * every later sendSignalsInternal call tries the save again.
     */
    public boolean signalsSent;
    /**
     * Set before the dispatch call in sendLoadedSignal. A dispatch that throws RemoteException
     * still leaves it true, so the loaded signal is attempted at most once per instance.
     */
    public boolean loadedSignalSent;
    /**
     * Set only by enableClickTracking and never cleared here. It is checked together with the
     * click switch in configJson before click flags are added or non-custom clicks are sent.
     */
    public boolean clickTrackingEnabled;

    /**
     * Keeps visibilityTracker.trackView to one call per registration. unregisterView clears it, so
     * the next registerClickViews tracks the view again.
     */
    public boolean touchListenerAttached;
    public SignalListener listener;
    /**
     * Latest touch, relative to the touched view's top-left corner. It is reset to (0,0) on
     * register and unregister.
     */
    public Point touchPoint;
    /**
     * Position of the most recent ACTION_DOWN, which click info uses as the start point of the
     * gesture.
     */
    public Point downPoint;

    // touch timing fields
    public long downTimeMillis;
    /**
     * Subtracted from the current time in sendClickSignals. While it is still 0 (no touch yet),
     * the elapsed value equals the raw current epoch time.
     */
    public long lastTouchTimeMillis;

    /**
     * Stores each collaborator as given, with no null checks. Touch state starts at origin points
     * and zero times, and every boolean flag starts false.
     */
    public AdSignalReporter(Context context, ServiceCallbacks adConfig, JSONObject configJson,
                            EventSender jsBridge, AdResponseData adState, DeepLinkResolver viewTracker,
                            SingleShotNotifier fieldMap, AdClickHandler signalBuilder, EventSet adData,
                            AdConfig2 adUnit, AdRequest2 requestParams, RequestConfig3 adLoader,
                            CoordinatorView weakRefHolder, ResponseDataHolder clickHandler, AdContext3 clock,
                            ViewTracker visibilityTracker, EventDispatcher loadListener,
                            RequestBatch callbackSet, OfflineAdNotifier urlSender,
                            TouchEventHolder touchRecorder) {
        this.context = context;
        this.adConfig = adConfig;
        this.configJson = configJson;
        this.jsBridge = jsBridge;
        this.adState = adState;
        this.viewTracker = viewTracker;
        this.fieldMap = fieldMap;
        this.signalBuilder = signalBuilder;
        this.adData = adData;
        this.adUnit = adUnit;
        this.requestParams = requestParams;
        this.adLoader = adLoader;
        this.weakRefHolder = weakRefHolder;
        this.clickHandler = clickHandler;
        this.clock = clock;
        this.visibilityTracker = visibilityTracker;
        this.loadListener = loadListener;
        this.callbackSet = callbackSet;
        this.urlSender = urlSender;
        this.touchRecorder = touchRecorder;

        this.signalsSent = false;
        this.loadedSignalSent = false;
        this.clickTrackingEnabled = false;
        this.touchPoint = new Point();
        this.downPoint = new Point();
        this.downTimeMillis = 0L;
        this.lastTouchTimeMillis = 0L;
    }

    /**
     * Reads a nested JSON object from configJson and returns the named boolean inside it. A
     * missing nested object or a missing key gives false, so feature gates built on this default
     * to off.
     */
    public final boolean isFlagEnabled(String flagName) {
        JSONObject flags = this.configJson.optJSONObject(StringDecoder.decode(-816679441397813L));
        return flags != null && flags.optBoolean(flagName, false);
    }

    /**
     * Returns false only when building or sending the payload throws JSONException. It returns
     * true otherwise, even when the save below does not succeed. Null pieces are passed to put,
     * and org.json's put removes the key for a null value, so sendBaseSignals sends little more
     * than config and screen size. The usePreRender argument is only written into the payload;
     * which listener is registered depends on the global USE_PRE_RENDER flag.
     */
    public final boolean sendSignalsInternal(JSONObject windowInfo, JSONObject signals,
                                             JSONObject viewMetrics, JSONObject layoutInfo,
                                             String trackingData, JSONObject bundleData, boolean usePreRender) {
        JSONObject signalData;
        boolean preRender;
        try {
            signalData = new JSONObject();
            signalData.put(StringDecoder.decode(-814802540689461L), this.configJson);
            signalData.put(StringDecoder.decode(-814815425591349L), signals);
            signalData.put(StringDecoder.decode(-814892735002677L), windowInfo);
            signalData.put(StringDecoder.decode(-814957159512117L), viewMetrics);
            signalData.put(StringDecoder.decode(-815588519704629L), layoutInfo);
            signalData.put(StringDecoder.decode(-815670124083253L), bundleData);
            // Tracking data goes into the payload only while this global flag is on, which matches
            // getTrackingData returning null when the flag is off.
            if ((Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.TRACKING_DATA_ENABLED)) {
                signalData.put(StringDecoder.decode(-815743138527285L), trackingData);
            }
            signalData.put(StringDecoder.decode(-815798973102133L), usePreRender);
            String screenKey = StringDecoder.decode(-815356591470645L);
            JSONObject screenSize = new JSONObject();
            BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
            WindowManager windowManager = (WindowManager) this.context.getSystemService(StringDecoder.decode(-815386656241717L));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Screen size is measured on every call from the default display and converted to dp
            // with the current context's density, so a rotation between calls changes the width
            // and height sent.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            try {
                screenSize.put(StringDecoder.decode(-815416721012789L), AdsGlobals.instance.jsonUtils.pxToDp(displayMetrics.widthPixels, this.context));
                screenSize.put(StringDecoder.decode(-815442490816565L), AdsGlobals.instance.jsonUtils.pxToDp(displayMetrics.heightPixels, this.context));
            } catch (JSONException e) {
                screenSize = null;
            }
            signalData.put(screenKey, screenSize);
            preRender = (Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.USE_PRE_RENDER);
        } catch (JSONException e) {
            StringDecoder.decode(-813823288145973L);
            Logger2.logErrorMarker();
            return false;
        }
        EventSender eventSender = this.jsBridge;
        try {
            // Each call registers exactly one of the tag-0 and tag-1 SignalCallbacks, chosen by
            // the pre-render flag, and always registers tag 2. Repeated calls add these listeners
            // again.
            if (preRender) {
                eventSender.addListener(StringDecoder.decode(-815472555587637L), new SignalCallback(this, 1));
            } else {
                eventSender.addListener(StringDecoder.decode(-813758863636533L), new SignalCallback(this, 0));
            }
            eventSender.addListener(StringDecoder.decode(-815536980097077L), new SignalCallback(this, 2));
            AdEventListener2.sendEvent(eventSender.sendEvent(StringDecoder.decode(-813965022066741L), signalData), StringDecoder.decode(-814132525791285L));
        } catch (JSONException e) {
            StringDecoder.decode(-813823288145973L);
            Logger2.logErrorMarker();
            return false;
        }
        // Reached only after the event was sent without a JSONException. The ad unit metadata is
        // serialized again on each attempt until the store reports success.
        if (!this.signalsSent) {
            JSONObject adUnitConfig = this.adUnit.metadata;
            this.signalsSent = AppGlobals.instance.configStore.reportIfEnabled(this.context, this.requestParams.key, adUnitConfig.toString(), this.adLoader.requestId);
        }
        return true;
    }

    /**
     * Builds an outer payload (config, view pieces, click info, extras, cache check) and a nested
     * event object, then sends them. A JSONException in the first block logs and returns without
     * sending. A failure while resolving the tracking URL only sets that field to null. A later
     * JSONException, including a missing query-info key when vastEnabled is set, stops the send
     * after logging.
     */
    public final void sendClickSignals(final View adView, final JSONObject windowInfo, final JSONObject signals, final JSONObject viewMetrics, final JSONObject layoutInfo, final String viewKey, final JSONObject clickInfo, final JSONObject extras, final boolean willUnmount, final boolean scrolledBack) {
        JSONObject signalData;
        JSONObject eventData;
        String trackingUrlKey;
        try {
            signalData = new JSONObject();
            signalData.put(StringDecoder.decode(-841272424134709L), this.configJson);
            signalData.put(StringDecoder.decode(-841285309036597L), signals);
            signalData.put(StringDecoder.decode(-841362618447925L), windowInfo);
            signalData.put(StringDecoder.decode(-841976798771253L), clickInfo);
            signalData.put(StringDecoder.decode(-842032633346101L), viewMetrics);
            signalData.put(StringDecoder.decode(-842114237724725L), layoutInfo);
            // True when secondaryCache has a non-null value for the ad's current error code; the
            // same test fills the return-URL flag below.
            signalData.put(StringDecoder.decode(-842195842103349L), this.adConfig.secondaryCache.getOrDefault(this.adState.getErrorCode(), null) != null);
            signalData.put(StringDecoder.decode(-841753460471861L), extras);
            eventData = new JSONObject();
            eventData.put(StringDecoder.decode(-841826474915893L), viewKey);
            eventData.put(StringDecoder.decode(-841865129621557L), this.adState.getAdType());
            eventData.put(StringDecoder.decode(-841903784327221L), willUnmount);
            // False when the loader has no config or the config is inactive, so a missing config
            // never throws here.
            eventData.put(StringDecoder.decode(-840340416231477L), this.adLoader.config != null && this.adLoader.config.active);
            List<String> templateIds = this.adState.getCustomTemplateIds();
            boolean isShouldReturnUrl = false;
            // True only when the ad has at least one custom template id and also a video
            // controller; an empty list short-circuits before the controller is fetched.
            eventData.put(StringDecoder.decode(-840434905511989L), !templateIds.isEmpty() && this.adState.getVideoController() != null);
            // This key is added only when attachHandler has stored a binder and the config switch
            // is on; otherwise it is left out rather than set to false.
            if (this.clickHandler.binder != null && this.configJson.optBoolean(StringDecoder.decode(-840520804857909L), false)) {
                eventData.put(StringDecoder.decode(-840125667866677L), true);
            }
            eventData.put(StringDecoder.decode(-840284581656629L), System.currentTimeMillis());
            // Uses the same pair of checks as buildSignalsWithFlag: enableClickTracking must have
            // run and the config switch must be on.
            if (this.clickTrackingEnabled && this.configJson.optBoolean(StringDecoder.decode(-816791110547509L), false)) {
                eventData.put(StringDecoder.decode(-840877287143477L), true);
            }
            // Only reportCustomClick passes true, so clicks from the other paths leave this key
            // out.
            if (scrolledBack) {
                eventData.put(StringDecoder.decode(-841006136162357L), true);
            }
            if (this.adConfig.secondaryCache.getOrDefault(this.adState.getErrorCode(), null) != null) {
                isShouldReturnUrl = true;
            }
            eventData.put(StringDecoder.decode(-841109215377461L), isShouldReturnUrl);
            trackingUrlKey = StringDecoder.decode(-840666833745973L);
        } catch (JSONException e) {
            StringDecoder.decode(-838201522518069L);
            Logger2.logErrorMarker();
            return;
        }
        String trackingUrl;
        try {
            // A missing nested config is replaced by an empty object, so optString returns its
            // default instead of throwing and the resolver still runs.
            JSONObject urlConfig = this.configJson.optJSONObject(StringDecoder.decode(-840726963288117L));
            String urlTemplate = (urlConfig == null ? new JSONObject() : urlConfig).optString(StringDecoder.decode(-840838632437813L));
            trackingUrl = this.viewTracker.resolver.getSignals(this.context, urlTemplate, adView);
        } catch (Exception e) {
            StringDecoder.decode(-838326076569653L);
            Logger2.logErrorMarker();
            trackingUrl = null;
        }
        try {
            eventData.put(trackingUrlKey, trackingUrl);
            eventData.put(StringDecoder.decode(-839245199570997L), true);
            // Both timing markers need their own flag and debug mode, so release builds never add
            // them.
            if ((Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.ENABLE_TIMING_A) && Logging.isDebugMode()) {
                eventData.put(StringDecoder.decode(-839343983818805L), true);
            }
            if ((Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.ENABLE_TIMING_B) && Logging.isDebugMode()) {
                eventData.put(StringDecoder.decode(-839459947935797L), true);
            }
            signalData.put(StringDecoder.decode(-839099170682933L), eventData);
            JSONObject timingInfo = new JSONObject();
            // Both elapsed values share one timestamp. For example, with downTimeMillis 1000,
            // lastTouchTimeMillis 1800 and now 2000, they come out as 1000 and 200.
            long now = System.currentTimeMillis();
            timingInfo.put(StringDecoder.decode(-839124940486709L), now - this.downTimeMillis);
            timingInfo.put(StringDecoder.decode(-839786365450293L), now - this.lastTouchTimeMillis);
            signalData.put(StringDecoder.decode(-839876559763509L), timingInfo);
            if (this.adUnit.vastEnabled) {
                // get and getString throw JSONException when the key is absent; that exception
                // lands in the catch below, so the event is not sent.
                JSONObject queryInfo = (JSONObject) this.configJson.get(StringDecoder.decode(-839932394338357L));
                String adUnitId = queryInfo != null ? queryInfo.getString(StringDecoder.decode(-839494307674165L)) : null;
                if (adUnitId != null) {
                    this.urlSender.cacheAdInfo(adUnitId, this.adState);
                }
            }
            AdEventListener2.sendEvent(this.jsBridge.sendEvent(StringDecoder.decode(-839550142249013L), signalData), StringDecoder.decode(-839696171137077L));
        } catch (JSONException e) {
            StringDecoder.decode(-838201522518069L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Returns null when the tracking flag is off or the resolver throws. The view may be null, as
     * in sendSignalsFromBundle.
     */
    public final String getTrackingData(View view) {
        if (!(Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.TRACKING_DATA_ENABLED)) {
            return null;
        }

        try {
            return this.viewTracker.resolver.getSignalsWithView(this.context, view);
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decode(-843875174316085L));
            return null;
        }
    }

    /**
     * Returns the key of the first entry, in map iteration order, whose weak reference points to a
     * view equal to the given one. Cleared references never match. Without a match it falls back
     * to a fixed key for ad types 1, 2 and 6, and returns null for any other type.
     */
    public final String findViewKey(View view, Map<String, WeakReference<View>> assetViews) {
        if (assetViews != null && view != null) {
            for (Map.Entry<String, WeakReference<View>> entry : assetViews.entrySet()) {
                if (view.equals(entry.getValue().get())) {
                    return entry.getKey();
                }
            }
        }
        switch (this.adState.getAdType()) {
            case 1:
                return StringDecoder.decode(-843428497717301L);
            case 2:
                return StringDecoder.decode(-843471447390261L);
            case 6:
                return StringDecoder.decode(-843449972553781L);
            default:
                return null;
        }
    }

    /**
     * Sends code 1 with the listener's own binder token. It does nothing when setListener has not
     * been called, and a RemoteException is logged rather than thrown.
     */
    public final void notifyListenerLoaded() {
        AdGenRequestService binder = this.listener;
        if (binder != null) {
            try {
                binder.sendSignal(binder.getBinderToken(), 1);
            } catch (RemoteException e) {
                Logger2.logWarnException(StringDecoder.decode(-842689763342389L), e);
            }
        }
    }

    @Override
    public final boolean isClickConfigEnabled() {
        // The same config switch also gates click flags in sendClickSignals, buildSignalsWithFlag
        // and the non-custom path of reportCustomClick.
        return this.configJson.optBoolean(StringDecoder.decode(-816791110547509L), false);
    }

    @Override
    public final void reportViewKeyClick(String viewKey) {
        // Sends a click that carries only the view key. The null view pieces are dropped from the
        // payload, willUnmount is written as false and the scroll key is left out.
        sendClickSignals(null, null, null, null, null, viewKey, null, null, false, false);
    }

    @Override
    public final int getSignalType() {
        // Returns the loader config's code only when a config exists and the flag is on; otherwise
        // 0, which canShowAd treats as allowed.
        if (this.adLoader.config != null && (Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.RETURN_ACTIVE_CONFIG)) {
            return this.adLoader.config.code;
        }
        return 0;
    }

    @Override
    public final void setListener(SignalListener binder) {
        this.listener = binder;
    }

    /**
     * Turns raw screen coordinates into view-relative ones by subtracting the view's on-screen
     * location. For example, raw (540, 900) with the view at (40, 300) gives (500, 600). With a
     * null view the offset stays (0, 0), so screen coordinates are kept.
     */
    @Override
    public final void recordTouch(View view, MotionEvent event) {
        int[] viewLocation = new int[2];
        if (view != null) {
            view.getLocationOnScreen(viewLocation);
        }
        int x = ((int) event.getRawX()) - viewLocation[0];
        int y = ((int) event.getRawY()) - viewLocation[1];
        this.touchPoint = new Point(x, y);
        this.lastTouchTimeMillis = System.currentTimeMillis();
        // Action 0 is MotionEvent.ACTION_DOWN. Only a down event updates the down point, the down
        // time and the stored event; moves and ups update only the latest point and time.
        if (event.getAction() == 0) {
            this.touchRecorder.lastEvent = event;
            this.downTimeMillis = this.lastTouchTimeMillis;
            this.downPoint = this.touchPoint;
        }
        // A copy is relocated and handed on so the caller's event keeps its raw coordinates. The
        // copy is recycled after the resolver returns, so the resolver must not keep it.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        motionEvent.setLocation(this.touchPoint.x, this.touchPoint.y);
        this.viewTracker.resolver.onTouchEvent(motionEvent);
        motionEvent.recycle();
    }

    /**
     * Clears the touch points so an earlier gesture cannot leak into clicks on the newly
     * registered views. Visibility tracking starts only once until unregisterView.
     */
    @Override
    public final void registerClickViews(View impressionView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, NativeAdDelegate touchListener, NativeAdDelegate clickListener) {
        this.touchPoint = new Point();
        this.downPoint = new Point();
        if (!this.touchListenerAttached) {
            this.visibilityTracker.trackView(impressionView);
            this.touchListenerAttached = true;
        }
        impressionView.setOnTouchListener(touchListener);
        impressionView.setClickable(true);
        impressionView.setOnClickListener(clickListener);
        CoordinatorView holder = this.weakRefHolder;
        // The holder keeps only a weak reference, so it does not keep this reporter reachable.
        holder.owner = new WeakReference<>(this);

        // The impression view always gets the touch listener. Asset and non-clickable views get it
        // only when this check passes, while asset click listeners are attached either way.
        boolean attachTouchListener = CoroutineUtils.isAllowedKey(this.requestParams.flags);
        if (assetViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : assetViews.entrySet()) {
                View asset = entry.getValue().get();
                if (asset != null) {
                    if (attachTouchListener) {
                        asset.setOnTouchListener(touchListener);
                    }
                    asset.setClickable(true);
                    asset.setOnClickListener(clickListener);
                }
            }
        }
        if (nonClickableViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : nonClickableViews.entrySet()) {
                View nonClickable = entry.getValue().get();
                // Views whose weak references have been cleared are skipped. Non-clickable views
                // are explicitly made unclickable even though they may still receive touches.
                if (nonClickable != null) {
                    if (attachTouchListener) {
                        nonClickable.setOnTouchListener(touchListener);
                    }
                    nonClickable.setClickable(false);
                }
            }
        }
    }

    /**
     * Needs its config switch on; otherwise it logs a warning and returns. ResponseDataHolder acts
     * as the click listener and keeps a weak reference to the view, which clearClickListeners
     * later uses to detach it.
     */
    @Override
    public final void registerViewClick(View view) {
        if (!this.configJson.optBoolean(StringDecoder.decode(-817362341197877L), false)) {
            Logger2.logWarn(StringDecoder.decode(-816967204206645L));
            return;
        }
        if (view == null) {
            return;
        }
        ResponseDataHolder adViewClickListener = this.clickHandler;
        view.setOnClickListener(adViewClickListener);
        view.setClickable(true);
        adViewClickListener.viewRef = new WeakReference<>(view);
    }

    /**
     * Resets the touch points but not the touch times. It removes this tracker from the view's
     * state under the tracker's lock, then clears touchListenerAttached so the next registration
     * tracks again. A view the tracker does not know is ignored.
     */
    @Override
    public final void unregisterView(View view) {
        this.touchPoint = new Point();
        this.downPoint = new Point();
        if (view != null) {
            ViewTracker impl = this.visibilityTracker;
            synchronized (impl) {
                if (impl.viewStates.containsKey(view)) {
                    ViewState manager = (ViewState) impl.viewStates.get(view);
                    manager.listeners.remove(impl);
                    impl.viewStates.remove(view);
                }
            }
        }
        this.touchListenerAttached = false;
    }

    /**
     * Gated by a nested config flag. If the bundle cannot be converted, the signals are still sent
     * without bundle data. Tracking data is collected without a view, and only when the
     * load-config flag is on. Returns the result of sendSignalsInternal.
     */
    @Override
    public final boolean sendSignalsFromBundle(Bundle signalBundle) {
        if (!isFlagEnabled(StringDecoder.decode(-816907074664501L))) {
            Logger2.logError(StringDecoder.decode(-816447513163829L));
            return false;
        }
        JsonUtils jsonHelper = AdsGlobals.instance.jsonUtils;
        JSONObject bundleJson = null;
        if (signalBundle != null) {
            try {
                bundleJson = jsonHelper.bundleToJson(signalBundle);
            } catch (JSONException e) {
                StringDecoder.decode(-1762684643047477L);
                Logger2.logErrorMarker();
            }
        }
        return this.sendSignalsInternal(null, null, null, null, (Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.ENABLE_LOAD_CONFIG) ? this.getTrackingData(null) : null, bundleJson, false);
    }

    @Override
    public final void sendBaseSignals() {
        // Sends only config, screen size and a false pre-render value; the boolean result is
        // discarded.
        this.sendSignalsInternal(null, null, null, null, null, null, false);
    }

    @Override
    public final boolean canShowAd() {
        // Allowed when getSignalType gives 0, when the flag is off, or when the loader config is
        // verified. A non-zero type means the config exists, so reading verified cannot hit null.
        return this.getSignalType() == 0 || !(Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.RETURN_ACTIVE_CONFIG) || this.adLoader.config.verified;
    }

    @Override
    public final JSONObject buildSignals(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject signals = CoroutineUtils.buildAdSignals(context, assetViews, nonClickableViews, view, scaleType);
        JSONObject windowInfo = CoroutineUtils.buildWindowInfo(context, view);
        JSONObject viewMetrics = CoroutineUtils.buildViewMetrics(view);
        JSONObject layoutInfo = CoroutineUtils.buildLayoutInfo(context, view);
        try {
            JSONObject timeAnchor = new JSONObject();
            timeAnchor.put(StringDecoder.decode(-843492922226741L), signals);
            timeAnchor.put(StringDecoder.decode(-843570231638069L), windowInfo);
            timeAnchor.put(StringDecoder.decode(-844184411961397L), viewMetrics);
            timeAnchor.put(StringDecoder.decode(-844266016340021L), layoutInfo);
            return timeAnchor;
        } catch (JSONException e) {
            StringDecoder.decode(-844347620718645L);
            Logger2.logErrorMarker();
            return null;
        }
    }

    @Override
    public final void reportImpression(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject signals = CoroutineUtils.buildAdSignals(context, assetViews, nonClickableViews, view, scaleType);
        JSONObject windowInfo = CoroutineUtils.buildWindowInfo(context, view);
        JSONObject viewMetrics = CoroutineUtils.buildViewMetrics(view);
        JSONObject layoutInfo = CoroutineUtils.buildLayoutInfo(context, view);
        String trackingData = getTrackingData(view);
        boolean adUnitEligible = CoroutineUtils.isAdUnitEligible(context, this.adUnit);
        sendSignalsInternal(windowInfo, signals, viewMetrics, layoutInfo, trackingData, null, adUnitEligible);
    }

    @Override
    public final void enableClickTracking() {
        this.clickTrackingEnabled = true;
    }

    @Override
    public final void restoreSignals(Bundle bundle) {
        if (bundle == null) {
            Logger2.logDebug(StringDecoder.decode(-843145029875765L));
            return;
        }
        if (!isFlagEnabled(StringDecoder.decode(-843325418502197L))) {
            Logger2.logError(StringDecoder.decode(-842844382165045L));
            return;
        }
        Bundle messageBundle = bundle.getBundle(StringDecoder.decode(-841177934854197L));
        String viewKey = messageBundle != null ? messageBundle.getString(StringDecoder.decode(-841233769429045L)) : null;
        JsonUtils jsonHelper = AdsGlobals.instance.jsonUtils;
        JSONObject bundleJson = null;
        try {
            bundleJson = jsonHelper.bundleToJson(bundle);
        } catch (JSONException e) {
            StringDecoder.decode(-1762684643047477L);
            Logger2.logErrorMarker();
        }
        sendClickSignals(null, null, null, null, null, viewKey, null, bundleJson, false, false);
    }

    @Override
    public final void clearPendingCallbacks() {
        EventSender eventEmitter = this.jsBridge;
        synchronized (eventEmitter) {
            ListenableTask pendingTask = eventEmitter.task;
            if (pendingTask != null) {
                CallbackDispatcher dispatcher = new CallbackDispatcher(21);
                Executor executor = eventEmitter.executor;
                pendingTask.addListener(new DispatchTask(0, pendingTask, dispatcher), executor);
                eventEmitter.task = null;
            }
        }
    }

    @Override
    public final void sendLoadedSignal(IStringService messageHandler) {
        try {
            if (!this.loadedSignalSent) {
                EventDispatcher dispatcher = this.loadListener;
                RequestBatch requestBatch = this.callbackSet;
                if (messageHandler == null && this.adState.getVideoController() != null) {
                    this.loadedSignalSent = true;
                    dispatcher.dispatch(this.adState.getVideoController().getToken(), requestBatch);
                    notifyListenerLoaded();
                    return;
                }
                this.loadedSignalSent = true;
                dispatcher.dispatch(messageHandler.getToken(), requestBatch);
                notifyListenerLoaded();
            }
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-842444950206517L), e);
        }
    }

    @Override
    public final void reportCustomClick(View view, View assetView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, boolean willUnmount, ImageView.ScaleType scaleType, int clickSource) {
        boolean customClick = this.configJson.optBoolean(StringDecoder.decode(-837922349643829L), false)
                && (Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.RETURN_ACTIVE_CONFIG);
        if (!customClick) {
            if (!this.clickTrackingEnabled) {
                Logger2.logDebug(StringDecoder.decode(-838055493630005L));
                return;
            }
            if (!this.configJson.optBoolean(StringDecoder.decode(-816791110547509L), false)) {
                Logger2.logDebug(StringDecoder.decode(-838648199116853L));
                return;
            }
        }
        Context context = this.context;
        JSONObject signals = CoroutineUtils.buildAdSignals(context, assetViews, nonClickableViews, assetView, scaleType);
        JSONObject windowInfo = CoroutineUtils.buildWindowInfo(context, assetView);
        JSONObject viewMetrics = CoroutineUtils.buildViewMetrics(assetView);
        JSONObject layoutInfo = CoroutineUtils.buildLayoutInfo(context, assetView);
        String viewKey = findViewKey(view, assetViews);
        // Built from the points recordTouch stored, so a click with no preceding touch uses the
        // (0,0) points set at registration.
        JSONObject clickInfo = CoroutineUtils.buildClickInfo(viewKey, context, this.downPoint, this.touchPoint);
        if (customClick) {
            try {
                String pointsKey = StringDecoder.decode(-838897307220021L);
                Point start = this.downPoint;
                Point end = this.touchPoint;
                JSONObject points = null;
                try {
                    points = new JSONObject();
                    JSONObject startJson = new JSONObject();
                    JSONObject endJson = new JSONObject();
                    if (start != null) {
                        startJson.put(StringDecoder.decode(-838467810490421L), start.x);
                        startJson.put(StringDecoder.decode(-838476400425013L), start.y);
                    }
                    if (end != null) {
                        endJson.put(StringDecoder.decode(-838484990359605L), end.x);
                        endJson.put(StringDecoder.decode(-838493580294197L), end.y);
                    }
                    points.put(StringDecoder.decode(-838502170228789L), startJson);
                    points.put(StringDecoder.decode(-838553709836341L), endJson);
                    points.put(StringDecoder.decode(-838596659509301L), clickSource);
                } catch (Exception e) {
                    StringDecoder.decode(-837767730821173L);
                    Logger2.logErrorMarker();
                }
                // The points are written into the shared configJson, so this click's payload and
                // any later payload that includes configJson carry them until the next custom
                // click. If the inner build fails partway, whatever was already filled is still
                // stored.
                this.configJson.put(pointsKey, points);
            } catch (JSONException e) {
                String message = LogStringTable.lookup(-837278104549429L, -837557277423669L);
                AppGlobals.instance.errorReporter.report(message, e);
            }
        }
        // Passes true for the scroll argument, so only this path adds that key to the click event.
        sendClickSignals(assetView, windowInfo, signals, viewMetrics, layoutInfo, viewKey, clickInfo, null, willUnmount, true);
    }

    @Override
    public final void reportInit() {
        try {
            JSONObject initData = new JSONObject();
            initData.put(StringDecoder.decode(-837475673045045L), this.configJson);
            AdEventListener2.sendEvent(this.jsBridge.sendEvent(StringDecoder.decode(-837488557946933L), initData), StringDecoder.decode(-836049743902773L));
        } catch (JSONException e) {
            StringDecoder.decode(-835719031420981L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public final JSONObject buildSignalsWithFlag(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, ImageView.ScaleType scaleType) {
        JSONObject builtSignals = buildSignals(view, assetViews, nonClickableViews, scaleType);
        JSONObject result = new JSONObject();
        try {
            if (this.clickTrackingEnabled && this.configJson.optBoolean(StringDecoder.decode(-816791110547509L), false)) {
                result.put(StringDecoder.decode(-843995433400373L), true);
            }
            if (builtSignals != null) {
                result.put(StringDecoder.decode(-844124282419253L), builtSignals);
            }
        } catch (JSONException e) {
            StringDecoder.decode(-844141462288437L);
            Logger2.logErrorMarker();
        }
        return result;
    }

    @Override
    public final void reportRecorded(View impressionView, View referenceView, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> nonClickableViews, boolean touchFlag, ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject signals = CoroutineUtils.buildAdSignals(context, assetViews, nonClickableViews, referenceView, scaleType);
        JSONObject windowInfo = CoroutineUtils.buildWindowInfo(context, referenceView);
        JSONObject viewMetrics = CoroutineUtils.buildViewMetrics(referenceView);
        JSONObject layoutInfo = CoroutineUtils.buildLayoutInfo(context, referenceView);
        String viewKey = findViewKey(impressionView, assetViews);
        JSONObject clickInfo = CoroutineUtils.buildClickInfo(viewKey, context, this.downPoint, this.touchPoint);
        View clickedView = (Boolean) SharedDefaults.INSTANCE.flagValues.read(AppConfig.SEND_CUSTOM_DATA) ? referenceView : impressionView;
        sendClickSignals(clickedView, windowInfo, signals, viewMetrics, layoutInfo, viewKey, clickInfo, null, touchFlag, false);
    }

    @Override
    public final void handleBundleClick(Bundle bundle) {
        if (bundle == null) {
            Logger2.logDebug(StringDecoder.decode(-835723326388277L));
            return;
        }
        if (!isFlagEnabled(StringDecoder.decode(-836505010436149L))) {
            Logger2.logError(StringDecoder.decode(-836573729912885L));
            return;
        }
        int x = (int) bundle.getFloat(StringDecoder.decode(-817293621721141L));
        int y = (int) bundle.getFloat(StringDecoder.decode(-817302211655733L));
        int orientation = bundle.getInt(StringDecoder.decode(-817310801590325L));
        this.viewTracker.resolver.simulateTouch(x, y, orientation);
    }

    @Override
    public final void clearClickListeners() {
        if (!this.configJson.optBoolean(StringDecoder.decode(-842290331383861L), false)) {
            return;
        }
        ResponseDataHolder adViewClickListener = this.clickHandler;
        if (adViewClickListener.binder == null || adViewClickListener.pendingCallback == null) {
            return;
        }
        AdGenRequestService binder = adViewClickListener.binder;
        adViewClickListener.pendingTarget = null;
        adViewClickListener.pendingCallback = null;
        WeakReference<View> viewRef = adViewClickListener.viewRef;
        if (viewRef != null) {
            View view = viewRef.get();
            if (view != null) {
                view.setClickable(false);
                view.setOnClickListener(null);
                adViewClickListener.viewRef = null;
            }
        }
        try {
            binder.sendSignal(binder.getBinderToken(), 2);
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-819724573210677L), e);
        }
    }

    @Override
    public final void attachHandler(ClickAttachment binder) {
        if (!this.configJson.optBoolean(StringDecoder.decode(-817559909693493L), false)) {
            Logger2.logWarn(StringDecoder.decode(-817714528516149L));
            return;
        }
        ResponseDataHolder adViewClickListener = this.clickHandler;
        adViewClickListener.binder = binder;
        if (adViewClickListener.binding != null) {
            adViewClickListener.eventSender.removeListener(StringDecoder.decode(-818521982367797L), adViewClickListener.binding);
        }
        adViewClickListener.binding = new ClickBinding(3, adViewClickListener, binder);
        adViewClickListener.eventSender.addListener(StringDecoder.decode(-818049535965237L), adViewClickListener.binding);
    }
}
