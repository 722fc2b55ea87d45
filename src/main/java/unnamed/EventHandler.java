/*
 * Each object plays one of many unrelated roles, chosen by the int `kind` set in its constructor,
 * and keeps that role's state in four untyped slots, `first` to `fourth`. Each constructor fills
 * the slots for one role, and each interface method casts them back to the types that role needs,
 * so a method only works on an object built for the matching role. handleAction and onFailure
 * switch on `kind` for click handling, media parameters and ad-load results. The other methods
 * serve one role each: Unity banner initialization, a web measurement session, request
 * de-duplication for a cache dispatcher, key registries and key-parameter checks, preference
 * storage, notification building, media event remapping and dependency wiring.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.ads.mediation.unity.UnityBannerAd;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class EventHandler implements IUnityAdsInitializationListener, FlagConfigurator, Consumer2, ActionResultHandler, CallbackSink, JsonWritable, ServiceProvider, MediaListener {
    /**
     * Fixed at construction. handleAction has branches for 6, 8 and 15 and sends every other kind
     * down its default click-string path. onFailure acts only for 6, 8 and 15 and returns for the
     * rest.
     */
    public final int kind;
    /**
     * The four slots change meaning with `kind`, so the same slot can hold a map in one role and a
     * WebView or a listener in another. Only refreshCachedState, the static getInstance and
     * createSession, and the size setters write them after construction.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Both policies are built in the static initializer with the same second argument. They differ
     * only in the first argument, 2 for the short policy and 3 for the long one.
     */
    public static final LoadRetryAction SHORT_RETRY_POLICY;
    public static final LoadRetryAction LONG_RETRY_POLICY;
    /**
     * Written once by getInstance under the class lock and returned by every later call.
     */
    public static EventHandler instance;

    private void ignoreError(Throwable t) {}

    /**
     * Kind 13, used by configure. `fourth` starts null, so configure sends no ready notification
     * until a StatefulNotifier is stored there.
     */
    public EventHandler(final AdConfig2 adConfig, final RtbAdapterService rtbAdapterService, final FeatureFlags featureFlags) {
        this.kind = 13;
        this.fourth = null;
        this.first = adConfig;
        this.second = rtbAdapterService;
        this.third = featureFlags;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. The four
     * monitors share the application context, so the long-lived singleton holds no Activity. Later
     * calls ignore both arguments, including a different listener, and return the first instance.
     */
    public static synchronized EventHandler getInstance(final Context context, final Listener2 listener) {
        if (EventHandler.instance == null) {
            // Kind 0 matches no case in the int constructor, so all four slots start null before
            // the monitors are put in.
            final EventHandler handler = new EventHandler(0);
            final Context applicationContext = context.getApplicationContext();
            handler.first = new BatteryChargingMonitor(applicationContext, listener);
            handler.second = new BatteryLevelMonitor(applicationContext, listener);
            handler.third = new NetworkConstraintMonitor(applicationContext, listener);
            handler.fourth = new StorageMonitor(applicationContext, listener);
            EventHandler.instance = handler;
        }
        return EventHandler.instance;
    }

    /**
     * The handler must be a kind 17 object: partner in `first`, WebView in `second`, session map
     * in `third`, view registry in `fourth`. A session with the same id replaces the earlier one
     * in the map. The web view and the tracked views are attached before start runs, so the
     * session has them from its first event.
     */
    public static void createSession(final EventHandler handler, final String sessionId) throws org.json.JSONException {
        final CreativeKind creativeKind = CreativeKind.DEFAULT;
        final ImpressionKind impressionKind = ImpressionKind.DEFAULT;
        final MeasurementOwner owner = MeasurementOwner.DEFAULT;
        final MeasurementConfig configuration = MeasurementConfig.create(creativeKind, impressionKind, owner, owner, false);
        final KeyValueAction partner = (KeyValueAction) handler.first;
        final SessionType contentKind = SessionType.WEBVIEW;
        final WebView webView = (WebView) handler.second;
        final AdConfig measurementContext = new AdConfig(partner, webView, null, null, contentKind);
        final WebAdSession session = new WebAdSession(configuration, measurementContext, sessionId);
        ((HashMap) handler.third).put(sessionId, session);
        session.registerAdView(webView);
        // A view is registered as a watcher only while the session is not finished. Once
        // `finished` is true, the remaining entries are skipped but the loop still runs to the
        // end.
        for (final ViewInfo trackedView : (ArrayList<ViewInfo>) ((ListenerRegistry2) handler.fourth).entries) {
            final View view = trackedView.viewHolder.get();
            if (session.finished) {
                continue;
            }
            StringDecoder.decode(-1023202943825973L);
            session.eventLog.addWatcher(view, trackedView.callback);
        }
        session.start();
    }

    /**
     * Kind 13. The ordinal of the FeatureFlags in `third` picks the service call: 1 prepares a
     * view, 2 an overlay and 5 a reward. Any other ordinal, for example 3, leaves `accepted` false
     * and ends in an SdkException. Any throwable from reading the ordinal or from the service is
     * also rethrown wrapped in SdkException, so callers only need to catch that one type.
     */
    @Override
    public final void configure(final boolean enabled, final Context context, final DelayedSignalScheduler callback) throws SdkException {
        int ordinal;
        try {
            final FeatureFlags defaultFlags = FeatureFlags.DEFAULT;
            ordinal = ((FeatureFlags) this.third).ordinal();
        }
        catch (Throwable t) {
            throw new SdkException(t);
        }
        final RtbAdapterService service = (RtbAdapterService) this.second;
        boolean accepted;
        try {
            if (ordinal == 1) {
                accepted = service.prepareView(new ObjectWrapper(context));
            }
            else if (ordinal == 2) {
                accepted = service.prepareOverlay(new ObjectWrapper(context));
            }
            else if (ordinal == 5) {
                accepted = service.prepareReward(new ObjectWrapper(context));
            }
            else {
                accepted = false;
            }
        }
        catch (Throwable t) {
            throw new SdkException(t);
        }
        if (!accepted) {
            throw new SdkException(StringDecoder.decode(-649686817962037L));
        }
        // Reached only after a successful prepare. The ready notification also needs the
        // SKIP_ADAPTER_CALLBACK option to be off and the ad format in `first` to be 2.
        if ((StatefulNotifier) this.fourth != null) {
            final ConfigFlag key = FlagKeys.SKIP_ADAPTER_CALLBACK;
            if (!(Boolean) SharedDefaults.INSTANCE.options.get(key) && ((AdConfig2) this.first).adFormat == 2) {
                ((StatefulNotifier) this.fourth).notifyReady();
            }
        }
    }

    /**
     * Kind 3. The BannerView is created on the first completion from the Activity in `first` and
     * the size in `second`, and reused after that. The listener is attached before load, so the
     * load's callbacks reach the banner's listener.
     */
    @Override
    public void onInitializationComplete() {
        final UnityBannerAd unityBannerAd = (UnityBannerAd) this.fourth;
        String.format(StringDecoder.decode(-161649684117557L), unityBannerAd.gameId, unityBannerAd.bannerPlacementId);
        final String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        if (unityBannerAd.bannerView == null) {
            final String bannerPlacementId = unityBannerAd.bannerPlacementId;
            final UnityBannerSize unityBannerSize = (UnityBannerSize) this.second;
            unityBannerAd.bannerView = new BannerView((Activity) this.first, bannerPlacementId, unityBannerSize);
        }
        MobileAds.getRequestConfiguration().getClass();
        // The request configuration is updated with the context from `third` before the banner
        // loads.
        OverflowMath.updateRequestConfig(-1, (Context) this.third);
        unityBannerAd.bannerView.setListener(unityBannerAd.unityBannerListener);
        unityBannerAd.bannerView.load();
    }

    /**
     * The error carries the initialization error and a message built from the game id and the
     * SDK's message. It goes only to a mediation banner listener that is already set; otherwise
     * nothing is reported.
     */
    @Override
    public void onInitializationFailed(final UnityAds.UnityAdsInitializationError initializationError, final String message) {
        final UnityBannerAd unityBannerAd = (UnityBannerAd) this.fourth;
        final Container error = CoroutineUtils.createError(initializationError, String.format(StringDecoder.decode(-162590281955381L), unityBannerAd.gameId, message));
        final String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        error.toString();
        if (unityBannerAd.mediationBannerListener != null) {
            ((ListenerWrapper) unityBannerAd.mediationBannerListener).sendEventB(error);
        }
    }

    /**
     * Sends one request to a JavaScript target: `first` is the ConnectionHandler, `second` the
     * payload, `third` the future and `fourth` the request description. On success the future is
     * not completed here; it stays with the JsonCallbackAdapter registered under the new id. On
     * any exception the future fails, and the finally block still starts the connection handler
     * even if logging throws.
     */
    @Override
    public void accept(final Object o) {
        final String tag = StringDecoder.decode(-357242494777397L);
        final JsMessageSender target = (JsMessageSender) o;
        Logger2.logVerbose(tag);
        final Object payload = this.second;
        final SettableFuture result = (SettableFuture) this.third;
        final ActionFunction2 request = (ActionFunction2) this.fourth;
        final ConnectionHandler connectionHandler = (ConnectionHandler) this.first;
        try {
            final AdContext4 services = AppGlobals.instance.services;
            final String string = UUID.randomUUID().toString();
            // The callback is registered under a fresh random UUID before the message goes out, so
            // a reply that arrives at once can already be matched by that id.
            AdUrlUtils.callbacks.register(string, new JsonCallbackAdapter(request, connectionHandler, result));
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-355679126681653L), string);
            // The payload is turned into JSON by the converter held in the request's `second`
            // field. It is sent together with the id, and the request's `fourth` field names the
            // message.
            jsonObject.put(StringDecoder.decode(-355692011583541L), ((JsonConverter2) request.second).toJson(payload));
            target.sendMessage((String) request.fourth, jsonObject);
        }
        catch (Exception ex) {
            try {
                result.setException(ex);
                StringDecoder.decode(-355163730606133L);
                Logger2.logErrorMarker();
            }
            finally {
                connectionHandler.start();
            }
        }
    }

    /**
     * Kind 6 routes a click from an ad web view. Its slots are the click parameter map in `first`,
     * the click host in `second` (also used as the web view), the action name in `third` and the
     * IntentUrlHandler in `fourth`. The argument is the click URL, which may be null. Kind 8
     * forwards media parameters, kind 15 reports a successful ad load, and every other kind
     * rewrites or records a click string.
     */
    @Override
    public void handleAction(final Object o) {
        switch (this.kind) {
            case 6: {
                String clickUrl = (String) o;
                final ConfigFlag storeKey = FlagKeys.STORE_CLICK_STRING;
                final SharedDefaults defaults = SharedDefaults.INSTANCE;
                final boolean storeClickString = (Boolean) defaults.flags.get(storeKey);
                final Map map = (Map) this.first;
                // With STORE_CLICK_STRING on, the URL is copied into the parameter map, so
                // handleOpenUrl and the map lookups below can see it.
                if (storeClickString) {
                    map.put(StringDecoder.decode(-321057395308597L), clickUrl);
                }
                final IntentUrlHandler intentUrlHandler = (IntentUrlHandler) this.fourth;
                intentUrlHandler.getClass();
                final AdClickHost adClickHost = (AdClickHost) this.second;
                final AdWebViewInterface adWebView = (AdWebViewInterface) adClickHost;
                final AdConfig2 adConfig = adWebView.getAdListenerBinder();
                final AdResponseConfig adListener = adWebView.getAdListener();
                // Unless both the binder and the listener exist, the response id keeps this fixed
                // default and vastEnabled stays false. This also switches off every
                // notification-prompt path below.
                String responseId = StringDecoder.decode(-319949293746229L);
                boolean customTabsAvailable = false;
                boolean vastEnabled;
                if (adConfig != null && adListener != null) {
                    responseId = adListener.responseId;
                    vastEnabled = adConfig.vastEnabled;
                }
                else {
                    vastEnabled = false;
                }
                final FlagValues flags = defaults.flags;
                // `enabled` is false only when ALLOW_DISMISS_OVERRIDE is on, the map holds the
                // first checked key, and the value read from the map equals a fixed string. In
                // every other case it is true. It is passed to every open call below, except where
                // click-result reporting forces it to false.
                boolean enabled;
                if ((Boolean) flags.get(FlagKeys.ALLOW_DISMISS_OVERRIDE) && map.containsKey(StringDecoder.decode(-319953588713525L))
                        && ((String) map.get(StringDecoder.decode(-319416717801525L))).equals(StringDecoder.decode(-319429602703413L))) {
                    enabled = false;
                }
                else {
                    enabled = true;
                }
                // Same pattern as `enabled`, but with the opposite default: the override is true
                // only when ALLOW_SECONDARY_OVERRIDE is on and the map entry matches.
                boolean secondaryOverride;
                if ((Boolean) flags.get(FlagKeys.ALLOW_SECONDARY_OVERRIDE) && map.containsKey(StringDecoder.decode(-319438192638005L))
                        && ((String) map.get(StringDecoder.decode(-319463962441781L))).equals(StringDecoder.decode(-319489732245557L))) {
                    secondaryOverride = true;
                }
                else {
                    secondaryOverride = false;
                }
                final String action = (String) this.third;
                // Action names are compared ignoring case. While the web view is paused, this
                // action only logs a warning and opens nothing.
                if (StringDecoder.decode(-319511207082037L).equalsIgnoreCase(action)) {
                    if (adWebView.isPaused()) {
                        Logger2.logWarn(StringDecoder.decode(-319541271853109L));
                    }
                    else {
                        intentUrlHandler.setOverlayVisible(false);
                        adWebView.openAd(IntentUrlHandler.hasSkipFlag(map), IntentUrlHandler.parseActionType(map), enabled);
                    }
                }
                else if (StringDecoder.decode(-318098162841653L).equalsIgnoreCase(action)) {
                    // `playFlag` needs both the PLAY_FLAG_CHECK flag and a matching map entry.
                    // Objects.equals makes a missing entry count as false instead of throwing.
                    // With a click URL the player state is set; without one, two map values are
                    // passed as the ad content.
                    intentUrlHandler.setOverlayVisible(false);
                    final boolean playFlag = (Boolean) flags.get(FlagKeys.PLAY_FLAG_CHECK)
                            && Objects.equals(map.get(StringDecoder.decode(-318128227612725L)), StringDecoder.decode(-318244191729717L));
                    if (clickUrl != null) {
                        adWebView.setPlayerState(IntentUrlHandler.hasSkipFlag(map), IntentUrlHandler.parseActionType(map), clickUrl, enabled, playFlag);
                    }
                    else {
                        adWebView.setAdContent(IntentUrlHandler.hasSkipFlag(map), IntentUrlHandler.parseActionType(map), (String) map.get(StringDecoder.decode(-318252781664309L)),
                                (String) map.get(StringDecoder.decode(-318274256500789L)), enabled);
                    }
                }
                else {
                    // Custom-tab action. When CUSTOM_TAB_DISABLED is on, failure type 10 is
                    // reported. When no custom-tab support is found, type 4 is reported. In both
                    // cases the click then falls through to handleOpenUrl below with two map
                    // entries overwritten.
                    final boolean customTab = StringDecoder.decode(-318308616239157L).equalsIgnoreCase(action);
                    final UriQueueHelper eventBus = intentUrlHandler.eventBus;
                    if (customTab) {
                        final Context context = adWebView.getContext();
                        if ((Boolean) flags.get(FlagKeys.CUSTOM_TAB_DISABLED)) {
                            Logger2.logVerbose(StringDecoder.decode(-317836169836597L));
                            intentUrlHandler.reportFailureType(10);
                        }
                        else {
                            // With CUSTOM_TAB_SESSION_CHECK on, support means a supported package
                            // was found. With the flag off, CustomTabsRequest.isAvailable decides.
                            if ((Boolean) flags.get(FlagKeys.CUSTOM_TAB_SESSION_CHECK)) {
                                if (ServiceSession.findSupportedPackage(context) != null) {
                                    customTabsAvailable = true;
                                }
                            }
                            else {
                                customTabsAvailable = CustomTabsRequest.isAvailable(context);
                            }
                            if (customTabsAvailable) {
                                intentUrlHandler.setOverlayVisible(true);
                                // An empty URL ends the click with failure type 7 and no fallback,
                                // even though custom tabs are available.
                                if (TextUtils.isEmpty(clickUrl)) {
                                    Logger2.logWarn(StringDecoder.decode(-318729523034165L));
                                    intentUrlHandler.reportFailureType(7);
                                    return;
                                }
                                final Uri uri = Uri.parse(clickUrl);
                                final Uri clickUri = IntentUrlHandler.appendTimestampParam(IntentUrlHandler.processClickUrl(adWebView.getContext(), adWebView.getSize(), uri, adWebView.getView(), adWebView.getActivity(), adWebView.getAdInfo()));
                                // If vastEnabled holds, an event bus exists and the prompt is
                                // shown, the prompt takes over the click and no navigation is set
                                // up.
                                if (vastEnabled && eventBus != null && intentUrlHandler.showNotificationPrompt(adClickHost, adWebView.getContext(), clickUri.toString(), responseId)) {
                                    return;
                                }
                                // A new ClickCallbackImpl replaces the previous callback, so the
                                // navigation request carries this click's callback.
                                intentUrlHandler.clickCallback = new ClickCallbackImpl(intentUrlHandler);
                                final String url = clickUri.toString();
                                final ValueListener callback = intentUrlHandler.clickCallback;
                                final ObjectWrapper wrappedCallback = new ObjectWrapper(callback);
                                adWebView.setAdConfig(new NavigationRequest(null, url, null, null, null, null, null, null, wrappedCallback, true), enabled, secondaryOverride);
                                return;
                            }
                            intentUrlHandler.reportFailureType(4);
                        }
                        // Only the failure paths (types 10 and 4) reach this point. Both entries
                        // are overwritten with fixed values before the map goes to handleOpenUrl.
                        map.put(StringDecoder.decode(-317973608790069L), StringDecoder.decode(-318600674015285L));
                        map.put(StringDecoder.decode(-318622148851765L), StringDecoder.decode(-318708048197685L));
                        intentUrlHandler.handleOpenUrl(adClickHost, map, vastEnabled, responseId, enabled, secondaryOverride);
                    }
                    else {
                        // When the mode entry does not match, the click is not handled here. It
                        // falls through to the checks below and reaches the generic intent branch
                        // unless the action also matches the app-launch name.
                        if (StringDecoder.decode(-318364450814005L).equalsIgnoreCase(action)) {
                            final String mode = (String) map.get(StringDecoder.decode(-318381630683189L));
                            if (StringDecoder.decode(-318446055192629L).equalsIgnoreCase(mode)) {
                                intentUrlHandler.handleOpenUrl(adClickHost, map, vastEnabled, responseId, enabled, secondaryOverride);
                                return;
                            }
                        }
                        // App launch does nothing when APP_LAUNCH_ENABLED is off. Otherwise
                        // nothing opens when the package name is null, the prompt takes the click,
                        // the package manager is null, or getLaunchIntentForPackage returns null
                        // because the package has no launchable activity. Only when all of these
                        // pass does the current clickCallback go with the launch intent.
                        if (StringDecoder.decode(-318467530029109L).equalsIgnoreCase(action)) {
                            if ((Boolean) flags.get(FlagKeys.APP_LAUNCH_ENABLED)) {
                                intentUrlHandler.setOverlayVisible(true);
                                final String packageName = (String) map.get(StringDecoder.decode(-318506184734773L));
                                if (packageName == null) {
                                    Logger2.logWarn(StringDecoder.decode(-318514774669365L));
                                }
                                else if (!vastEnabled || eventBus == null || !intentUrlHandler.showNotificationPrompt(adClickHost, adWebView.getContext(), packageName, responseId)) {
                                    final PackageManager packageManager = adWebView.getContext().getPackageManager();
                                    if (packageManager == null) {
                                        Logger2.logWarn(StringDecoder.decode(-317050190821429L));
                                    }
                                    else {
                                        final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                                        if (launchIntentForPackage != null) {
                                            final ValueListener callback = intentUrlHandler.clickCallback;
                                            adWebView.setAdConfig(new NavigationRequest(launchIntentForPackage, callback), enabled, secondaryOverride);
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // Generic branch. An intent URI from the map takes priority over
                            // `clickUrl`, and the overlay is shown before either one is used.
                            intentUrlHandler.setOverlayVisible(true);
                            final String intentUri = (String) map.get(StringDecoder.decode(-316710888405045L));
                            final boolean empty = TextUtils.isEmpty(intentUri);
                            Intent parseUri = null;
                            if (!empty) {
                                try {
                                    // A malformed intent URI is only logged. parseUri stays
                                    // null, and the click falls back to the plain URL in
                                    // `clickUrl` below.
                                    parseUri = Intent.parseUri(intentUri, 0);
                                }
                                catch (URISyntaxException ex) {
                                    final String value = String.valueOf(intentUri);
                                    StringDecoder.decode(-317668666112053L).concat(value);
                                    Logger2.logErrorMarker();
                                }
                            }
                            // Only intents whose data is set and not Uri.EMPTY get their data
                            // rewritten and timestamped. An intent without data is used as parsed.
                            if (parseUri != null && parseUri.getData() != null) {
                                final Uri data = parseUri.getData();
                                if (!Uri.EMPTY.equals(data)) {
                                    final Uri uri = IntentUrlHandler.appendTimestampParam(IntentUrlHandler.processClickUrl(adWebView.getContext(), adWebView.getSize(), data, adWebView.getView(), adWebView.getActivity(), adWebView.getAdInfo()));
                                    // Intent.setData clears any type set earlier. So when the
                                    // intent has a type, PRESERVE_INTENT_TYPE decides whether
                                    // setDataAndType keeps it or plain setData drops it.
                                    if (!TextUtils.isEmpty(parseUri.getType())) {
                                        final ConfigFlag typeKey = FlagKeys.PRESERVE_INTENT_TYPE;
                                        if ((Boolean) SharedDefaults.INSTANCE.options.get(typeKey)) {
                                            parseUri.setDataAndType(uri, parseUri.getType());
                                        }
                                        else {
                                            parseUri.setData(uri);
                                        }
                                    }
                                    else {
                                        parseUri.setData(uri);
                                    }
                                }
                            }
                            // Reporting needs three things together: the CLICK_RESULT_REPORTING
                            // option, a match on a specific action name, and a given key in the
                            // map.
                            final ConfigFlag reportingKey = FlagKeys.CLICK_RESULT_REPORTING;
                            int reportResult;
                            if ((Boolean) SharedDefaults.INSTANCE.options.get(reportingKey) && StringDecoder.decode(-316758133045301L).equalsIgnoreCase(action)
                                    && map.containsKey(StringDecoder.decode(-316813967620149L))) {
                                reportResult = 1;
                            }
                            else {
                                reportResult = 0;
                            }
                            final HashMap hashMap = new HashMap<>();
                            // When reporting, a CallbackOnce keeps the original `enabled` value
                            // and replaces the click callback, and `enabled` is then forced to
                            // false for the navigation call below.
                            if (reportResult != 0) {
                                intentUrlHandler.clickCallback = new CallbackOnce(enabled, adWebView, hashMap, map);
                                enabled = false;
                            }
                            if (parseUri != null) {
                                // When the prompt takes over an intent click and reporting is on,
                                // a one-entry map is sent back to the page: the key is a value
                                // taken from the click map, and the value is TRUE. With reporting
                                // off, nothing is sent.
                                if (vastEnabled && eventBus != null && parseUri.getData() != null && intentUrlHandler.showNotificationPrompt(adClickHost, adWebView.getContext(), parseUri.getData().toString(), responseId)) {
                                    if (reportResult != 0) {
                                        hashMap.put((String) map.get(StringDecoder.decode(-316852622325813L)), Boolean.TRUE);
                                        ((JsMessageSender) adClickHost).dispatch(StringDecoder.decode(-316891277031477L), hashMap);
                                    }
                                }
                                else {
                                    final ValueListener callback = intentUrlHandler.clickCallback;
                                    adWebView.setAdConfig(new NavigationRequest(parseUri, callback), enabled, secondaryOverride);
                                }
                            }
                            else {
                                // Only a non-empty `clickUrl` is rewritten with the click data and
                                // timestamp. A null or empty `clickUrl` is passed on as is.
                                if (!TextUtils.isEmpty(clickUrl)) {
                                    final Uri uri = Uri.parse(clickUrl);
                                    clickUrl = IntentUrlHandler.appendTimestampParam(IntentUrlHandler.processClickUrl(adWebView.getContext(), adWebView.getSize(), uri, adWebView.getView(), adWebView.getActivity(), adWebView.getAdInfo())).toString();
                                }
                                // Same prompt check for the URL path. Here `clickUrl` may still be
                                // null or empty, because only a non-empty one was rewritten.
                                if (vastEnabled && eventBus != null && intentUrlHandler.showNotificationPrompt(adClickHost, adWebView.getContext(), clickUrl, responseId)) {
                                    if (reportResult != 0) {
                                        hashMap.put((String) map.get(StringDecoder.decode(-317509752322101L)), Boolean.TRUE);
                                        ((JsMessageSender) adClickHost).dispatch(StringDecoder.decode(-317548407027765L), hashMap);
                                    }
                                }
                                else {
                                    // Six optional values are read from the click map. Each may be
                                    // null, and all are passed into the navigation request with
                                    // the possibly rewritten URL.
                                    final String value1 = (String) map.get(StringDecoder.decode(-317617126504501L));
                                    final String value2 = (String) map.get(StringDecoder.decode(-317625716439093L));
                                    final String value3 = (String) map.get(StringDecoder.decode(-317634306373685L));
                                    final String value4 = (String) map.get(StringDecoder.decode(-317642896308277L));
                                    final String value5 = (String) map.get(StringDecoder.decode(-317651486242869L));
                                    final String value6 = (String) map.get(StringDecoder.decode(-317660076177461L));
                                    final ValueListener callback = intentUrlHandler.clickCallback;
                                    adWebView.setAdConfig(new NavigationRequest(value1, clickUrl, value2, value3, value4, value5, value6, callback), enabled, secondaryOverride);
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Kind 8 passes the map argument, the list in `first` and the string in `second` to
            // the MediaListener2 in `fourth`.
            case 8: {
                ((MediaListener2) this.fourth).onParams((Map) o, (List) this.first, (String) this.second);
                return;
            }
            // Kind 15 handles a loaded ad. All work runs under the loader's lock, the same lock
            // onFailure takes, so success and failure reporting for one loader never interleave.
            case 15: {
                final AdLoader2 adLoader = (AdLoader2) this.fourth;
                final AdRendererBase loadedAd = (AdRendererBase) o;
                synchronized (adLoader) {
                    final AdLoader2 loader = (AdLoader2) this.fourth;
                    // When a display is waiting, the ad is shown before the success signals are
                    // sent.
                    if (loader.retryNeeded) {
                        loader.displayAd();
                    }
                    RequestBatch batch;
                    // With the batchReporting experiment on and a batch in `first`, the signals
                    // are marked flagged, added to the batch and flushed at once. Otherwise they
                    // are filled from the response and the built result is queued on the loader's
                    // view factory. Success always sets the flag to true; onFailure sets it to
                    // false.
                    if ((Boolean) ExperimentFlags.batchReporting.getValue() && (batch = (RequestBatch) this.first) != null) {
                        batch.setListener(loadedAd.request.response);
                        batch.setBaseUrl(((AdResponseConfig) loadedAd.request.response.target).responseId);
                        final SignalHolder signals = (SignalHolder) this.second;
                        signals.setFlagged(true);
                        batch.enqueue(signals);
                        batch.flush();
                    }
                    else {
                        final StateSource queue = ((AdLoader2) this.fourth).viewFactory;
                        final SignalHolder signals = (SignalHolder) this.second;
                        signals.updateFromResponse(loadedAd.request.response);
                        signals.setClientId(((AdResponseConfig) loadedAd.request.response.target).responseId);
                        signals.setFlagged(true);
                        queue.enqueue(signals.build());
                    }
                }
                return;
            }
            // Default path for click strings: `first` is the web view, `second` an optional
            // ClickUrlBuilder, `third` the EventDispatcher and `fourth` the event bus. With VAST
            // off, the URL is dispatched, either rewritten or as is. With VAST on, a timed
            // ClickEvent is queued instead.
            default: {
                final String clickUrl = (String) o;
                if (!((AdWebViewInterface) this.first).getAdListenerBinder().vastEnabled) {
                    final ConfigFlag rewriteKey = FlagKeys.CLICK_STRING_REWRITE;
                    final SharedDefaults defaults = SharedDefaults.INSTANCE;
                    // Rewriting needs three things: the CLICK_STRING_REWRITE flag, a builder, and
                    // a URL that contains the click marker. A URL that passes these checks but is
                    // empty is neither rewritten nor dispatched.
                    if ((Boolean) defaults.flags.get(rewriteKey) && (ClickUrlBuilder) this.second != null && ClickUrlBuilder.containsClickMarker(clickUrl)) {
                        final ClickUrlBuilder store = (ClickUrlBuilder) this.second;
                        final EventDispatcher resultHandler = (EventDispatcher) this.third;
                        final Random random = AdsGlobals.instance.random;
                        store.getClass();
                        if (!TextUtils.isEmpty(clickUrl)) {
                            final AsyncResult rewritten = store.buildUrlWithFallback(clickUrl, store.urlBuilder);
                            final ConfigFlag timeoutKey = FlagKeys.CLICK_STRING_TIMEOUT_MS;
                            // The timeout comes from the flags as an Integer in milliseconds, for
                            // example 500 gives a 500 ms limit. It bounds the rewrite on the
                            // builder's scheduler. The WorkStore, which keeps the original URL,
                            // then runs on the builder's executor when the timed future ends.
                            final long timeout = ((Integer) defaults.flags.get(timeoutKey)).intValue();
                            final ScheduledExecutorService scheduler = store.scheduler;
                            final AdFuture timed = StringDecoder.withTimeout(rewritten, timeout, TimeUnit.MILLISECONDS, scheduler);
                            final WorkStore workStore = new WorkStore(store, resultHandler, clickUrl);
                            final CallbackExecutor executor = store.executor;
                            timed.addListener(new DispatchTask(0, timed, workStore), executor);
                        }
                    }
                    else {
                        ((EventDispatcher) this.third).dispatch(clickUrl, null);
                    }
                }
                else {
                    final AppGlobals globals = AppGlobals.instance;
                    globals.clock.getClass();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String responseId = ((AdWebViewInterface) this.first).getAdListener().responseId;
                    final AdWebViewInterface adWebView = (AdWebViewInterface) this.first;
                    final boolean instantApp = globals.runtime.checkInstantApp(adWebView.getContext());
                    // The source is 2 for instant apps. For installed apps it becomes 1 unless the
                    // SECONDARY_CLICK_SOURCE option and hasAltClickSource are both true, or
                    // altClickTarget is set. For example, option off and no alternate target gives
                    // 1.
                    int clickSource = 2;
                    if (!instantApp) {
                        final ConfigFlag sourceKey = FlagKeys.SECONDARY_CLICK_SOURCE;
                        if ((!(Boolean) SharedDefaults.INSTANCE.options.get(sourceKey) || !((AdWebViewInterface) this.first).getAdListenerBinder().hasAltClickSource)
                                && ((AdWebViewInterface) this.first).getAdListenerBinder().altClickTarget == null) {
                            clickSource = 1;
                        }
                    }
                    final ClickEvent clickEvent = new ClickEvent(currentTimeMillis, responseId, clickUrl, clickSource);
                    final UriQueueHelper eventBus = (UriQueueHelper) this.fourth;
                    eventBus.getClass();
                    // The event is not sent at once: the bus runs the kind 7 wrapper when it is
                    // ready.
                    eventBus.runWhenReady(new ListenerWrapper(eventBus, clickEvent, null, 7));
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(final Throwable t) {
        switch (this.kind) {
            // Kind 6 only reports the failure to the runtime under a fixed tag. Kind 8 only logs
            // the Uri in `third`.
            case 6: {
                final String decode = StringDecoder.decode(-320868416747573L);
                AppGlobals.instance.runtime.reportException(decode, t);
                return;
            }
            case 8:
                StringHelpers.logConcat(String.valueOf((Uri) this.third), -768541447944245L);
                return;
            case 15: {
                final ConfigFlag logKey = FlagKeys.LOG_LOAD_FAILURE;
                if ((Boolean) SharedDefaults.INSTANCE.options.get(logKey)) {
                    StringDecoder.decode(-1015222894590005L);
                    Logger2.logVerboseMarker();
                }
                ((AdLoader2) this.fourth).lastError = AtomicHelper.toAdError(t, ((ConfigLoader) ((AdComponent) this.third).loaderProvider.get()).loaderConfig);
                // lastError is set just before this lock is taken and then read inside it by the
                // pending set, the failure log, the batch or the signals.
                synchronized ((AdLoader2) this.fourth) {
                    ((PendingSet) ((AdComponent) this.third).pendingSetProvider.get()).addPending(((AdLoader2) this.fourth).lastError);
                    OverflowMath.logFailure(((AdLoader2) this.fourth).lastError.code, StringDecoder.decode(-1015330268772405L), t);
                    final AdLoader2 loader = (AdLoader2) this.fourth;
                    // A display waiting for this load is answered by cancelling the load, and the
                    // refresh is scheduled from the tracker's width, read under its own lock.
                    if (loader.retryNeeded) {
                        loader.cancelLoad();
                        final AdLoader2 current = (AdLoader2) this.fourth;
                        final RefreshTimer timer = current.timer;
                        final VideoSizeTracker tracker = current.adTracker;
                        int width;
                        synchronized (tracker) {
                            width = tracker.width;
                        }
                        timer.schedule(width);
                    }
                    RequestBatch batch;
                    // Mirrors the success path, but the error goes to the batch or to the signals'
                    // service info, and the flag is false.
                    if ((Boolean) ExperimentFlags.batchReporting.getValue() && (batch = (RequestBatch) this.first) != null) {
                        batch.setErrorHandler(((AdLoader2) this.fourth).lastError);
                        final SignalHolder signals = (SignalHolder) this.second;
                        signals.setError(t);
                        signals.setFlagged(false);
                        batch.enqueue(signals);
                        batch.flush();
                    }
                    else {
                        final AdLoader2 current = (AdLoader2) this.fourth;
                        final StateSource queue = current.viewFactory;
                        final SignalHolder signals = (SignalHolder) this.second;
                        signals.applyServiceInfo(current.lastError);
                        signals.setError(t);
                        signals.setFlagged(false);
                        queue.enqueue(signals.build());
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 21. Start and end times are mapped for the child id in `first`. If both come back
     * unchanged, the same object is returned and nothing is allocated; otherwise a copy is made
     * with only the two times replaced.
     */
    public MediaLoadData adjustTimestamps(final MediaLoadData frameHeader, final MediaPeriodId mediaPeriod) {
        final CompositeMediaSource source = (CompositeMediaSource) this.fourth;
        final Integer childId = (Integer) this.first;
        final long startMs = source.adjust(childId, frameHeader.mediaStartTimeMs);
        final long endMs = source.adjust(childId, frameHeader.mediaEndTimeMs);
        if (startMs == frameHeader.mediaStartTimeMs && endMs == frameHeader.mediaEndTimeMs) {
            return frameHeader;
        }
        return new MediaLoadData(frameHeader.dataType, frameHeader.trackType, frameHeader.trackFormat, startMs, endMs);
    }

    /**
     * Each write to a builder's instance is preceded by copyOnWrite, so the message is copied
     * before it is changed. Header and payload are taken from the current message and rebuilt,
     * which keeps their other fields. The header kind comes from `first`, the payload name and
     * value from `second` and `third`, and the event id from `fourth`.
     */
    @Override
    public void populateAdEvent(final ItemAppendBuilder builder) {
        final BaseConfig headerBuilder = (MessageBuilder) ((AdEventMessage) builder.instance).getHeader().toBuilder();
        headerBuilder.copyOnWrite();
        EventHeader.setKind((EventHeader) headerBuilder.instance, (HeaderKind) this.first);
        builder.copyOnWrite();
        AdEventMessage.setHeader((AdEventMessage) builder.instance, (EventHeader) headerBuilder.build());
        final BaseConfig payloadBuilder = (MessageBuilder) ((AdEventMessage) builder.instance).getPayload().toBuilder();
        payloadBuilder.copyOnWrite();
        AdEventPayload.setName((AdEventPayload) payloadBuilder.instance, (String) this.second);
        final PayloadValue value = (PayloadValue) this.third;
        payloadBuilder.copyOnWrite();
        AdEventPayload.setValue((AdEventPayload) payloadBuilder.instance, value);
        builder.copyOnWrite();
        AdEventMessage.setPayload((AdEventMessage) builder.instance, (AdEventPayload) payloadBuilder.build());
        builder.copyOnWrite();
        AdEventMessage.setEventId((AdEventMessage) builder.instance, (String) this.fourth);
    }

    /**
     * Hands the request in `second`, the config in `third` and the ad info in `fourth` to the
     * runner held in the signals field of the loader in `first`.
     */
    @Override
    public void runTask() throws WrappedException {
        final TaskRunner2 delegate = (TaskRunner2) ((AdLoader4) this.first).signals;
        final AdConfig2 adConfig = (AdConfig2) this.third;
        final AdInfoHolder adInfo = (AdInfoHolder) this.fourth;
        delegate.execute((AdRequest) this.second, adConfig, adInfo);
    }

    /**
     * Each media callback first calls refreshCachedState. That drops events for periods the source
     * cannot map, and rebuilds the dispatcher in `second` when the period changes. The event is
     * then passed on with times adjusted for this child.
     */
    @Override
    public void onLoadError(final int windowIndex, final MediaPeriodId mediaPeriod, final IdCounter loadInfo, final MediaLoadData mediaLoadData, final IOException ex, final boolean wasCanceled) {
        if (!this.refreshCachedState(mediaPeriod)) {
            return;
        }
        ((MediaEventDispatcher) this.second).notifyLoadError(loadInfo, this.adjustTimestamps(mediaLoadData, mediaPeriod), ex, wasCanceled);
    }

    @Override
    public void onLoadStarted(final int windowIndex, final MediaPeriodId mediaPeriod, final IdCounter loadInfo, final MediaLoadData mediaLoadData) {
        if (!this.refreshCachedState(mediaPeriod)) {
            return;
        }
        ((MediaEventDispatcher) this.second).notifyLoadStarted(loadInfo, this.adjustTimestamps(mediaLoadData, mediaPeriod));
    }

    @Override
    public void onLoadCanceled(final int windowIndex, final MediaPeriodId mediaPeriod, final IdCounter loadInfo, final MediaLoadData mediaLoadData) {
        if (!this.refreshCachedState(mediaPeriod)) {
            return;
        }
        ((MediaEventDispatcher) this.second).notifyLoadCanceled(loadInfo, this.adjustTimestamps(mediaLoadData, mediaPeriod));
    }

    /**
     * Writes a name first, so the writer must already be inside an open JSON object. The nested
     * object holds the two strings from `first` and `second`, and the entries of the map in
     * `third` follow.
     */
    @Override
    public void writeTo(final JsonWriter writer) throws IOException {
        writer.name(StringDecoder.decode(-1762289506056245L)).beginObject();
        writer.name(StringDecoder.decode(-1762319570827317L)).beginObject();
        writer.name(StringDecoder.decode(-1762362520500277L)).value((String) this.first);
        writer.name(StringDecoder.decode(-1762379700369461L)).value((String) this.second);
        writer.endObject();
        ChromeVersions.writeEntries(writer, (Map) this.third);
        final byte[] body = (byte[]) this.fourth;
        // A null body leaves the key out. Otherwise the bytes are encoded with flag 0,
        // Base64.DEFAULT, which wraps lines and ends with a newline.
        if (body != null) {
            writer.name(StringDecoder.decode(-1762401175205941L)).value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    @Override
    public void dispatchStatus(final int windowIndex, final MediaPeriodId mediaPeriod, final MediaLoadData mediaLoadData) {
        if (!this.refreshCachedState(mediaPeriod)) {
            return;
        }
        ((MediaEventDispatcher) this.second).notifyDownstreamFormatChanged(this.adjustTimestamps(mediaLoadData, mediaPeriod));
    }

    @Override
    public void onLoadCompleted(final int windowIndex, final MediaPeriodId mediaPeriod, final IdCounter loadInfo, final MediaLoadData mediaLoadData) {
        if (!this.refreshCachedState(mediaPeriod)) {
            return;
        }
        ((MediaEventDispatcher) this.second).notifyLoadCompleted(loadInfo, this.adjustTimestamps(mediaLoadData, mediaPeriod));
    }

    /**
     * Maps the incoming period through the source for the child id in `first`. Returns false, and
     * the caller drops the event, when the source has no mapping. A null period stands for an event
     * not tied to a period and is always accepted.
     */
    public boolean refreshCachedState(MediaPeriodId mediaPeriodId) {
        final Integer childId = (Integer) this.first;
        final CompositeMediaSource source = (CompositeMediaSource) this.fourth;
        if (mediaPeriodId != null) {
            mediaPeriodId = source.lookup(childId, mediaPeriodId);
            if (mediaPeriodId == null) {
                return false;
            }
        }
        else {
            mediaPeriodId = null;
        }
        source.windowIndexFor(childId);
        // A dispatcher is rebuilt only when its stored period differs from the new one. Repeated
        // events for the same period reuse the existing dispatchers in `second` and `third`.
        if (!Objects.equals(((MediaEventDispatcher) this.second).listener, mediaPeriodId)) {
            this.second = new MediaEventDispatcher(source.eventDispatcher.listeners, mediaPeriodId);
        }
        if (!Objects.equals(((MediaEventDispatcher) this.third).listener, mediaPeriodId)) {
            this.third = new MediaEventDispatcher(source.drmEventDispatcher.listeners, mediaPeriodId);
        }
        return true;
    }

    /**
     * Sets `third` to 16. buildParameters only checks that `third` is non-null and does not pass
     * its value on.
     */
    public void resetVersion() {
        this.third = 16;
    }

    /**
     * Only 16, 24 or 32 are accepted. For example, 20 throws, with 20 placed in the message, and
     * leaves `first` as it was.
     */
    public void setKeySize(final int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format(StringDecoder.decode(-1108148807006261L), keySize));
        }
        this.first = keySize;
    }

    public LegacyKeyParameters2 buildParameters() throws GeneralSecurityException {
        // The checks run in the order first, second, fourth, third, and the first missing value
        // decides the message. The two sizes are unboxed from Integer, and `fourth` must be a Tag.
        if (this.first == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1107934058641461L));
        }
        if (this.second == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1108019957987381L));
        }
        if (this.fourth == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1106452294924341L));
        }
        if (this.third == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1106533899302965L));
        }
        return new LegacyKeyParameters2((int) this.first, (int) this.second, (Tag) this.fourth);
    }

    public void setIvSize(final int ivSize) throws GeneralSecurityException {
        // Accepts only 12 or 16; any other size throws and leaves `second` unchanged.
        if (ivSize == 12 || ivSize == 16) {
            this.second = ivSize;
            return;
        }
        throw new GeneralSecurityException(String.format(StringDecoder.decode(-1107311288383541L), ivSize));
    }

    public void registerKeyManager(final KeyManagerEntry entry) throws GeneralSecurityException {
        // getClass throws NullPointerException for a null entry before any lookup. Registering an
        // entry equal to the stored one, checked in both directions, does nothing. A different
        // entry under the same key throws, and the first registration stays.
        entry.getClass();
        final ParserKey key = new ParserKey(ProtoStream.class, entry.typeId);
        final HashMap managers = (HashMap) this.fourth;
        if (managers.containsKey(key)) {
            final KeyManagerEntry existing = (KeyManagerEntry) managers.get(key);
            if (existing.equals(entry) && entry.equals(existing)) {
                return;
            }
            final String decode = StringDecoder.decode(-910172289497141L);
            final String value = String.valueOf(key.toString());
            throw new GeneralSecurityException(decode.concat(value));
        }
        else {
            managers.put(key, entry);
        }
    }

    public void registerKeyTemplate(final KeyTemplateEntry entry) throws GeneralSecurityException {
        // Same rule as registerKeyManager, applied to the template map in `third`, keyed by the
        // entry's key class.
        final ClassKey key = new ClassKey(entry.keyClass, ProtoStream.class);
        final HashMap templates = (HashMap) this.third;
        if (templates.containsKey(key)) {
            final KeyTemplateEntry existing = (KeyTemplateEntry) templates.get(key);
            if (existing.equals(entry) && entry.equals(existing)) {
                return;
            }
            final String decode = StringDecoder.decode(-909944656230453L);
            final String value = String.valueOf(key.toString());
            throw new GeneralSecurityException(decode.concat(value));
        }
        else {
            templates.put(key, entry);
        }
    }

    public void registerKeyParameters(final LegacyKeyParameters entry) throws GeneralSecurityException {
        // Same rule for the parameter map in `first`, keyed by the entry's key class with KeyInfo.
        final ClassKey key = new ClassKey(entry.keyClass, KeyInfo.class);
        final HashMap parameters = (HashMap) this.first;
        if (parameters.containsKey(key)) {
            final LegacyKeyParameters existing = (LegacyKeyParameters) parameters.get(key);
            if (existing.equals(entry) && entry.equals(existing)) {
                return;
            }
            final String decode = StringDecoder.decode(-909832987080757L);
            final String value = String.valueOf(key.toString());
            throw new GeneralSecurityException(decode.concat(value));
        }
        else {
            parameters.put(key, entry);
        }
    }

    /**
     * Same rule as registerKeyParameters, for the `second` map, keyed by KeyInfo with the entry's id
     * bytes.
     */
    public void registerKey(final ResultPair2 entry) throws GeneralSecurityException {
        entry.getClass();
        final ParserKey key = new ParserKey(KeyInfo.class, entry.first);
        final HashMap keys = (HashMap) this.second;
        if (keys.containsKey(key)) {
            final ResultPair2 existing = (ResultPair2) keys.get(key);
            if (existing.equals(entry) && entry.equals(existing)) {
                return;
            }
            final String decode = StringDecoder.decode(-911160131975221L);
            final String value = String.valueOf(key.toString());
            throw new GeneralSecurityException(decode.concat(value));
        }
        else {
            keys.put(key, entry);
        }
    }

    static {
        SHORT_RETRY_POLICY = new LoadRetryAction(2, -9223372036854775807L);
        LONG_RETRY_POLICY = new LoadRetryAction(3, -9223372036854775807L);
    }

    /**
     * Kind 5. `first` maps each cache key to the requests waiting behind the one in flight.
     * `third` is the queue that in-flight requests go to, and `second` is the dispatcher stopped
     * on interruption.
     */
    public EventHandler(final CacheDispatcher second, final PriorityBlockingQueue third, final ServiceHolder2 fourth) {
        this.kind = 5;
        this.first = new HashMap();
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Synchronized with enqueueRequest, so waiting lists never change during a hand-off. Example:
     * key k waits with [B, C] while A runs. A's finish queues B and leaves k→[C]. B's finish
     * queues C and leaves k→[]. C's finish removes k, so the next request for k runs straight
     * away.
     */
    public synchronized void dispatchNext(final BaseRequest request) {
        final HashMap waiting = (HashMap) this.first;
        final String cacheKey = request.getCacheKey();
        final List list = (List) waiting.remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (DebugLog.debugEnabled) {
                DebugLog.logDebug(StringDecoder.decode(-89794881255477L), new Object[] { list.size(), cacheKey });
            }
            // The rest of the list is put back, so the key stays marked as in flight while the
            // promoted request runs.
            final BaseRequest nextRequest = (BaseRequest) list.remove(0);
            ((HashMap) this.first).put(cacheKey, list);
            synchronized (nextRequest.lock) {
                nextRequest.owner = this;
            }
            try {
                // keeps the InterruptedException handler below valid
                if (false) {
                    throw (InterruptedException) null;
                }
                ((PriorityBlockingQueue) this.third).put(nextRequest);
                return;
            }
            catch (InterruptedException ex) {
                // The thread's interrupt flag is restored, and the cache dispatcher is told to
                // quit and is interrupted.
                DebugLog.logWithCaller(StringDecoder.decode(-88381837015093L), new Object[] { ex.toString() });
                Thread.currentThread().interrupt();
                final CacheDispatcher dispatcher = (CacheDispatcher) this.second;
                dispatcher.quit = true;
                dispatcher.interrupt();
                return;
            }
        }
    }

    public synchronized boolean enqueueRequest(final BaseRequest request) {
        // Returns true when the request was parked behind one in flight for the same cache key,
        // and the caller must not send it. Returns false when it became the in-flight request.
        // Example: A for key k returns false and leaves k→null. B then returns true and leaves
        // k→[B].
        final String cacheKey = request.getCacheKey();
        if (((HashMap) this.first).containsKey(cacheKey)) {
            List<Object> waiting;
            final List<Object> list = waiting = ((HashMap<String, List<Object>>) this.first).get(cacheKey);
            if (list == null) {
                waiting = new ArrayList<Object>();
            }
            request.addMarker(StringDecoder.decode(-88179973552181L));
            waiting.add(request);
            ((HashMap<String, List<Object>>) this.first).put(cacheKey, waiting);
            if (DebugLog.debugEnabled) {
                DebugLog.logWithCaller(StringDecoder.decode(-88819923679285L), new Object[] { cacheKey });
            }
            return true;
        }
        ((HashMap<String, Object>) this.first).put(cacheKey, null);
        // A null value marks the key as in flight with nobody waiting; the first duplicate
        // replaces it with a new list.
        synchronized (request.lock) {
            request.owner = this;
        }
        if (DebugLog.debugEnabled) {
            DebugLog.logWithCaller(StringDecoder.decode(-89056146880565L), new Object[] { cacheKey });
        }
        return false;
    }

    public SetHolder createSetHolder(final Set set) {
        return new SetHolder(set);
    }

    /**
     * Kind 4, the preference DAO used by getLongValue and insertPreference, with the Room database
     * in `first`.
     */
    public EventHandler(final WorkDatabase_Impl first) {
        this.kind = 4;
        this.first = first;
        this.second = new CounterFactory(first, 4);
        this.third = new StatementPool(first, 1);
        this.fourth = new StatementPool(first, 2);
    }

    /**
     * Argument order differs from the slots: the first argument goes to `fourth`. Kind 3 is a Unity
     * banner's initialization listener: fourth the UnityBannerAd, first the Activity, second the
     * UnityBannerSize, third the context.
     */
    public EventHandler(final Object fourth, final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the slots in argument order. The boolean only tells this overload apart from the
     * five-argument one, whose parameter types are the same.
     */
    public EventHandler(final Object first, final Object second, final Object third, final Object fourth, final int kind, final boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 2 turns the NotificationBuilder into a platform Notification.Builder. `first` gets the
     * context, `second` the platform builder, `third` the source builder and `fourth` the extras
     * bundle.
     */
    public EventHandler(final NotificationBuilder nb) {
        this.kind = 2;
        new ArrayList<>();
        this.fourth = new Bundle();
        this.third = nb;
        this.first = nb.context;
        final Context context = nb.context;
        final String channelId = nb.channelId;
        final Notification.Builder builder = new Notification.Builder(context, channelId);
        this.second = builder;
        final Notification notification = nb.notification;
        // Flag bits are tested one by one: 2 sets ongoing, 8 only-alert-once, 0x10 auto-cancel and
        // 0x80 the full-screen high-priority flag. For example, flags 0x18 give only-alert-once
        // and auto-cancel, and nothing else.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((2 & notification.flags) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults).setContentTitle(nb.title).setContentText(nb.text)
                .setContentInfo(null).setContentIntent(nb.contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setLargeIcon(nb.largeIcon).setNumber(0)
                .setProgress(0, 0, false);
        builder.setSubText(null).setUsesChronometer(false).setPriority(nb.priority);
        // An action with no icon but a resource id gets one built and stored back on the action.
        // That changes the shared ActionSpec, so the wear loop below reuses it.
        for (final ActionSpec actionSpec : (ArrayList<ActionSpec>) nb.actions) {
            if (actionSpec.icon == null) {
                final int iconResId = actionSpec.iconResId;
                if (iconResId != 0) {
                    actionSpec.icon = IconCompat.a(iconResId, StringDecoder.decode(-3120512783874101L));
                }
            }
            final IconCompat iconCompat = actionSpec.icon;
            final Icon icon = iconCompat != null ? IconHelper.toIcon(iconCompat, null) : null;
            final CharSequence title = actionSpec.title;
            final PendingIntent actionIntent = actionSpec.actionIntent;
            final Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, actionIntent);
            // The action's extras are copied into a new Bundle, so the flags added here do not
            // change the spec's own bundle.
            final Bundle actionExtras = actionSpec.extras;
            Bundle bundle;
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            }
            else {
                bundle = new Bundle();
            }
            final String repliesKey = StringDecoder.decode(-3109229904787509L);
            final boolean allowGeneratedReplies = actionSpec.allowGeneratedReplies;
            bundle.putBoolean(repliesKey, allowGeneratedReplies);
            // Each platform call below runs only on the API level that has it: 28 for the semantic
            // action, 29 for contextual and 31 for the authentication flag.
            final int sdkInt = Build.VERSION.SDK_INT;
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            bundle.putInt(StringDecoder.decode(-3109393113544757L), 0);
            if (sdkInt >= 28) {
                PlatformCompat.setSemanticAction(actionBuilder);
            }
            if (sdkInt >= 29) {
                NotificationCompat2.setContextual(actionBuilder);
            }
            if (sdkInt >= 31) {
                MetricsBuilderCompat.disableAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean(StringDecoder.decode(-3109006566488117L), actionSpec.isContextual);
            actionBuilder.addExtras(bundle);
            builder.addAction(actionBuilder.build());
        }
        // The builder's extras are copied into `fourth` before the wear entries are added to it
        // below.
        final Bundle extras = nb.extras;
        if (extras != null) {
            ((Bundle) this.fourth).putAll(extras);
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        builder.setShowWhen(nb.showWhen);
        builder.setLocalOnly(nb.localOnly).setGroup(null).setGroupSummary(false).setSortKey(null);
        builder.setCategory(null).setColor(0).setVisibility(0).setPublicVersion(null)
                .setSound(notification.sound, notification.audioAttributes);
        ArrayList persons = nb.persons;
        final ArrayList people = nb.people;
        // Below API 28, a non-null people list gives an empty list; a non-empty one ends in the
        // exception from castFailure. When both lists exist, the converted list comes first and
        // persons follow in one set sized for both.
        if (sdkInt < 28) {
            ArrayList list;
            if (people == null) {
                list = null;
            }
            else {
                final int size = people.size();
                list = new ArrayList<>(size);
                final Iterator iterator = people.iterator();
                if (iterator.hasNext()) {
                    throw StringHelpers.castFailure(iterator);
                }
            }
            if (list != null) {
                if (persons == null) {
                    persons = list;
                }
                else {
                    final Object empty = OrderedSet.l;
                    final int size = list.size();
                    final int capacity = persons.size() + size;
                    final OrderedSet merged = new OrderedSet(capacity);
                    merged.addAll(list);
                    merged.addAll(persons);
                    persons = new ArrayList<>(merged);
                }
            }
        }
        if (persons != null && !persons.isEmpty()) {
            for (final String s : (ArrayList<String>) persons) {
                builder.addPerson(s);
            }
        }
        // wearActions must be non-null. Each action becomes a bundle under its index as a string,
        // so two actions give keys "0" and "1".
        final ArrayList wearActions = nb.wearActions;
        if (wearActions.size() > 0) {
            if (nb.extras == null) {
                nb.extras = new Bundle();
            }
            Bundle bundle = nb.extras.getBundle(StringDecoder.decode(-3108748868450357L));
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The copy is taken before the actions bundle is added. Both the original and the copy
            // then get the same actions bundle under their own keys.
            final Bundle bundleCopy = new Bundle(bundle);
            final Bundle actionsBundle = new Bundle();
            for (int i = 0; i < wearActions.size(); i++) {
                final String string = Integer.toString(i);
                final ActionSpec actionSpec = (ActionSpec) wearActions.get(i);
                final Object lock = NotificationBundles.lock;
                final Bundle actionBundle = new Bundle();
                if (actionSpec.icon == null) {
                    final int iconResId = actionSpec.iconResId;
                    if (iconResId != 0) {
                        actionSpec.icon = IconCompat.a(iconResId, StringDecoder.decode(-3120512783874101L));
                    }
                }
                final IconCompat iconCompat = actionSpec.icon;
                actionBundle.putInt(StringDecoder.decode(-3156126652692533L), iconCompat != null ? iconCompat.b() : 0);
                actionBundle.putCharSequence(StringDecoder.decode(-3156148127529013L), actionSpec.title);
                actionBundle.putParcelable(StringDecoder.decode(-3155624141518901L), actionSpec.actionIntent);
                final Bundle actionExtras = actionSpec.extras;
                Bundle extrasCopy;
                if (actionExtras != null) {
                    extrasCopy = new Bundle(actionExtras);
                }
                else {
                    extrasCopy = new Bundle();
                }
                extrasCopy.putBoolean(StringDecoder.decode(-3155679976093749L), actionSpec.allowGeneratedReplies);
                actionBundle.putBundle(StringDecoder.decode(-3155843184850997L), extrasCopy);
                actionBundle.putParcelableArray(StringDecoder.decode(-3155873249622069L), null);
                actionBundle.putBoolean(StringDecoder.decode(-3156478840010805L), actionSpec.isContextual);
                actionBundle.putInt(StringDecoder.decode(-3156560444389429L), 0);
                actionsBundle.putBundle(string, actionBundle);
            }
            // The updated bundle is stored back into nb.extras, and the copy into `fourth`.
            bundle.putBundle(StringDecoder.decode(-3108847652698165L), actionsBundle);
            bundleCopy.putBundle(StringDecoder.decode(-3108375206295605L), actionsBundle);
            if (nb.extras == null) {
                nb.extras = new Bundle();
            }
            nb.extras.putBundle(StringDecoder.decode(-3108452515706933L), bundle);
            ((Bundle) this.fourth).putBundle(StringDecoder.decode(-3108551299954741L), bundleCopy);
        }
        final int sdkLevel = Build.VERSION.SDK_INT;
        // The extras are set only after the wear actions were written into nb.extras, so the
        // platform builder includes them.
        builder.setExtras(nb.extras).setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0).setSettingsText(null).setShortcutId(null).setTimeoutAfter(0L)
                .setGroupAlertBehavior(0);
        // With a channel id, the per-notification sound, defaults, lights and vibration are
        // cleared, because the channel supplies them.
        if (!TextUtils.isEmpty(nb.channelId)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        // From API 28, a non-empty people list throws the same way as in the older branch.
        if (sdkLevel >= 28) {
            final Iterator iterator = people.iterator();
            if (iterator.hasNext()) {
                throw StringHelpers.castFailure(iterator);
            }
        }
        if (sdkLevel >= 29) {
            NotificationCompat2.setBubbleMetadata(builder, nb.groupKey);
            NotificationCompat2.setGroupHint(builder);
        }
    }

    /**
     * Kind 9 wires the providers. `third` lazily wraps a provider built on the graph's app
     * provider. `fourth` lazily wraps a SwitchProvider over the executor provider and a set
     * provider.
     */
    public EventHandler(final ComponentGraph graph, final ComponentModule module) {
        this.kind = 9;
        this.second = graph;
        this.first = module;
        final LazyProvider2 appProvider = graph.appProvider;
        this.third = LazyProvider2.of(new DependencyProvider(appProvider, 26));
        final ComponentProvider helperFactory = new ComponentProvider(module, 25);
        final LazyProvider2 ioProvider = LazyProvider2.of(IoUtils.INSTANCE);
        final LazyProvider2 verifierProvider = LazyProvider2.of(ApkSignatureVerifier.INSTANCE);
        final LazyProvider2 audioProvider = LazyProvider2.of(AudioUtil.INSTANCE);
        final LazyProvider2 adProvider = LazyProvider2.of(AdUtil.INSTANCE);
        final int mapSizeHint = MapWrapper.VERSION;
        // Sized for the four entries added next. Each Request constant maps to a lazily wrapped
        // singleton, and the frozen map goes into the cache provider.
        final SettingsHolder2 mapBuilder = new SettingsHolder2(4);
        mapBuilder.put2(Request.FETCH, ioProvider);
        mapBuilder.put2(Request.PARSE, verifierProvider);
        mapBuilder.put2(Request.TRANSFORM, audioProvider);
        mapBuilder.put2(Request.COMBINE, adProvider);
        final MapWrapper providerMap = mapBuilder.snapshot();
        final LazyProvider2 cacheProvider = LazyProvider2.of(new CacheHolder(helperFactory, graph.configProvider, providerMap, 13));
        final int setSizeHint = SetUnion.ZERO;
        final List list = Collections.emptyList();
        final List list1 = new ArrayList<>(1);
        list1.add(cacheProvider);
        // The union joins an empty list with a one-element list that holds only the cache
        // provider.
        final SetUnion setUnion = new SetUnion(list, list1);
        final SetProvider setProvider = new SetProvider(setUnion, 24);
        this.fourth = LazyProvider2.of(new SwitchProvider(graph.executorProvider, setProvider, 19));
    }

    /**
     * Kinds 1, 19 and 20 fill their slots here. Any other kind, such as the 0 used by getInstance,
     * leaves all four slots null for the caller to fill.
     */
    public EventHandler(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                StringDecoder.decode(-1291097233946677L);
                // Kind 1 keeps a single-thread executor in `first` and a shutdown task for it in
                // `second`. requireNonNull fails fast if the factory call returned null.
                final ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                this.first = service;
                Objects.requireNonNull(service);
                this.second = new ExecutorShutdownTask(service, 15);
                return;
            }
            // Kind 19 is the builder for buildParameters: sizes and `third` are unset, and
            // `fourth` starts as Tag.DEFAULT.
            case 19:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = Tag.DEFAULT;
                return;
            // Kind 20 holds four registries: parameters in `first`, keys in `second`, templates in
            // `third` and key managers in `fourth`.
            case 20:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                this.third = new HashMap<>();
                this.fourth = new HashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * The maps are copied, so later register calls change only this object's copies and never the
     * snapshot.
     */
    public EventHandler(final RegistrySnapshot registrySnapshot) {
        this.kind = 20;
        this.first = new HashMap(registrySnapshot.firstMap);
        this.second = new HashMap(registrySnapshot.secondMap);
        this.third = new HashMap(registrySnapshot.thirdMap);
        this.fourth = new HashMap(registrySnapshot.fourthMap);
    }

    /**
     * Kind 10 for a banner whose signals come from a SignalCollector, with the same slot layout as
     * the ResponseProvider overload.
     */
    public EventHandler(final View second, final AdWebViewInterface fourth, final SignalCollector first, final AdSizeValue third) {
        this.kind = 10;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 17, the handler used by createSession. It throws IllegalStateException when Sb.h.g is
     * false, and UnsupportedOperationException when the feature check fails.
     */
    public EventHandler(final KeyValueAction first, final WebView second) {
        this.kind = 17;
        this.third = new HashMap<>();
        this.fourth = new ListenerRegistry2();
        if (!Sb.h.g) {
            throw new IllegalStateException(StringDecoder.decode(-1031152928290869L));
        }
        // `second` must hold the WebView before removeWebListener runs, because that method reads
        // it from this slot.
        this.first = first;
        this.second = second;
        if (!FeatureCheck.isSupported(StringDecoder.decode(-1021446302201909L))) {
            throw new UnsupportedOperationException(StringDecoder.decode(-1020986740701237L));
        }
        // The listener is removed by name before WebMessageListenerCompat.a runs on the same WebView.
        this.removeWebListener();
        final FieldWriter writer = new FieldWriter(this);
        final String decode = StringDecoder.decode(-1037247486883893L);
        final HashSet set = new HashSet<>(Arrays.asList(new String[] { decode }));
        WebMessageListenerCompat.a(second, StringDecoder.decode(-1037256076818485L), set, writer);
    }

    /**
     * Throws when the message-listener feature is not supported. Otherwise it removes the listener
     * with a fixed name from the WebView in `second`.
     */
    public void removeWebListener() {
        final String listenerName = StringDecoder.decode(-1036843759958069L);
        final int helperLevel = WebMessageListenerCompat.a;
        if (!WebFeatureState.MESSAGE_LISTENER.isSupported()) {
            throw WebFeatureState.unsupported();
        }
        final int glueVersion = WebGlue.version;
        WebGlueFactory.factory.createWebView((WebView) this.second).removeWebMessageListener(listenerName);
    }

    /**
     * Kind 21. Both dispatchers start with a null period; refreshCachedState replaces them once
     * events for a real period arrive.
     */
    public EventHandler(final CompositeMediaSource fourth, final Integer first) {
        this.kind = 21;
        this.fourth = fourth;
        this.second = new MediaEventDispatcher(fourth.eventDispatcher.listeners, null);
        this.third = new MediaEventDispatcher(fourth.drmEventDispatcher.listeners, null);
        this.first = first;
    }

    /** Kind 4 as the preference DAO: the long value stored under key, or null when there is none. */
    public Long getLongValue(final String key) {
        final RoomDatabase database = (RoomDatabase) this.first;
        // Room refuses this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final android.database.Cursor cursor = database.query(new SqlQuery() {
            @Override
            public String getSql() {
                return "SELECT long_value FROM Preference where `key`=?";
            }

            @Override
            public void bindTo(ProgramBinder binder) {
                binder.bindString(1, key);
            }
        });
        try {
            // Returns null both when no row matches and when the stored value is SQL NULL. The
            // cursor is closed in every case.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Kind 4 as the preference DAO: stores the preference, replacing the one under the same key. */
    public void insertPreference(final Preference preference) {
        final RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        // If an exception is thrown before setTransactionSuccessful, endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
            new CounterFactory(database, 5).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Kind 10 for a banner whose response comes from a ResponseProvider. */
    public EventHandler(final View second, final AdWebViewInterface fourth, final ResponseProvider first, final AdSizeValue third) {
        this.kind = 10;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /** The set holder for set; subclasses may hand back another kind of holder. */
    public ByteAccessor wrapSet(final Set set) {
        return createSetHolder(set);
    }

    /**
     * Kind 14: the graph of one signal query, read by TaskWrapper kind 14 and by its caller. first
     * is the query (request the parcel, mode the calling uid), second the app's parts, third the
     * request batch and fourth the task factory, all bound from the process-wide AppComponents.
     */
    public EventHandler(final Context context, final CodecListWrapper query) {
        this.kind = 14;
        final AppComponents root = AppComponents.instance;
        final RequestConfig config = new RequestConfig();
        config.request = query.data;
        config.mode = query.count;
        this.first = config;
        this.second = new AppGraph(new AppGraph.Module(context), LazyProvider.of(root.scheduledExecutorProvider), LazyProvider.of(root.signalSourceProvider), LazyProvider.of((Object) ClockSource.INSTANCE), LazyProvider.of(root.metricsProvider));
        this.third = LazyProvider.of(new DependencyProvider(root.sessionProvider, 26));
        this.fourth = LazyProvider.of(root.taskFactoryProvider);
    }
}
