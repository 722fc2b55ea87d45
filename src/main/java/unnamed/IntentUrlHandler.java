/*
 * Handles ad click messages that carry a URL. handle() rewrites the URL, optionally resolves it
 * asynchronously, and registers a DispatchTask built around this handler to run once the result is
 * ready. handleOpenUrl() turns a URL param into an Intent aimed at a suitable activity and asks
 * the host to launch it. Before launching it may call showNotificationPrompt(), which shows a
 * prompt through the ad overlay or injected JavaScript and returns true only then. Outcomes are
 * recorded through logEvent() and, behind a flag, reportFailureType().
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IntentUrlHandler implements Dispatchable {
    /**
     * Receives message ids through addUrl and runWhenReady, and must be non-null before
     * handleOpenUrl tries the notification prompt.
     */
    public final UriQueueHelper eventBus;
    public final OverlayController overlayController;
    /**
     * When present but not enabled, handle() only reports the rewritten URL to it and creates no
     * navigation task.
     */
    public final AdNavigationListener navigationListener;
    /**
     * Optional: when null, every event and failure report in this class is skipped, but navigation
     * still proceeds.
     */
    public final ClientLogger clientLogger;
    public final ResultHolder resultHolder;
    /**
     * Optional: used only when the click-URL resolver flag is on and the URL contains the
     * resolver's click marker.
     */
    public final ClickUrlStore urlResolver;
    /**
     * Passed with every NavigationRequest; it is public and not final, so it stays null until
     * something assigns it.
     */
    public ValueListener clickCallback = null;
    public final ClickTimer clickTimer;

    public IntentUrlHandler(AdNavigationListener navigationListener, OverlayController overlayController, UriQueueHelper eventBus, ClientLogger clientLogger, ClickUrlStore clickUrlHelper) {
        // Click-URL futures deliver their results on ExecutorHolder.inlineExecutor.
        this.clickTimer = ExecutorHolder.inlineExecutor;
        this.navigationListener = navigationListener;
        this.overlayController = overlayController;
        this.eventBus = eventBus;
        this.clientLogger = clientLogger;
        // Starts empty and is handed to each ListenerWrapper that showNotificationPrompt queues on
        // eventBus.
        this.resultHolder = new ResultHolder(null);
        this.urlResolver = clickUrlHelper;
    }

    /**
     * Reads one string param and maps three case-insensitive values to the codes 7, 6 and 14; a
     * missing param or any other value gives -1.
     */
    public static int parseActionType(Map params) {
        String actionString = (String)params.get(StringDecoder.decode(-318914206627893L));
        if (actionString != null) {
            if (StringDecoder.decode(-318922796562485L).equalsIgnoreCase(actionString)) {
                return 7;
            }

            if (StringDecoder.decode(-318931386497077L).equalsIgnoreCase(actionString)) {
                return 6;
            }

            if (StringDecoder.decode(-318939976431669L).equalsIgnoreCase(actionString)) {
                return 14;
            }
        }

        return -1;
    }

    /**
     * Returns the input unchanged unless adSize is present and recognizes it as a known path. In
     * that case the flag and clickSignals decide the rewriter: both present means
     * clickSignals.rewriteUri, and anything else falls back to adSize.resolveDeepLink.
     */
    public static Uri processClickUrl(Context context, DeepLinkResolver adSize, Uri originalClickUrl, View clickView, Activity parentActivity, UriRewriter clickSignals) {
        if (adSize == null) {
            return originalClickUrl;
        } else {
            try {
                if (((Boolean)Flags.INSTANCE.options.get(FlagKeys.USE_CLICK_SIGNAL_HANDLER)).booleanValue() && clickSignals != null) {
                    if (adSize.isKnownPathUri(originalClickUrl)) {
                        return clickSignals.rewriteUri(originalClickUrl, context, clickView, parentActivity);
                    }
                } else if (adSize.isKnownPathUri(originalClickUrl)) {
                    return adSize.resolveDeepLink(originalClickUrl, context, clickView, parentActivity);
                }
            } catch (RedirectException e) {
                // The original URL is kept when it cannot be rewritten.
            } catch (Exception e) {
                // Any other failure is reported to app state, and the caller still gets the
                // original URL.
                AppGlobals.INSTANCE.appState.reportException(StringDecoder.decode(-318948566366261L), e);
            }

            return originalClickUrl;
        }
    }

    /**
     * Appends the current uptime in milliseconds as a query param, but only when the URI already
     * carries a particular query param; otherwise the same URI is returned.
     */
    public static Uri appendTimestampParam(Uri uri) {
        Uri finalUri = uri;
        try {
            if (null != uri.getQueryParameter(StringDecoder.decode(-319128954992693L))) {
                String uriString = String.valueOf(SystemClock.uptimeMillis());
                finalUri = uri.buildUpon().appendQueryParameter(StringDecoder.decode(-319713070544949L), uriString).build();
            }
        } catch (UnsupportedOperationException e) {
            String uriText = String.valueOf(uri.toString());
            StringDecoder.decode(-319756020217909L).concat(uriText);
            Logger2.logErrorMarker();
        }

        return finalUri;
    }

    /**
     * True only when the param equals one fixed string; a missing param gives false because
     * equals(null) is false.
     */
    public static boolean hasSkipFlag(Map params) {
        return StringDecoder.decode(-333383951448117L).equals(params.get(StringDecoder.decode(-333328116873269L)));
    }

    @Override
    public final void handle(Object sender, Map params) {
        AdClickHost host = (AdClickHost)sender;
        String adUrl = (String)params.get(StringDecoder.decode(-317221989513269L));
        HashMap adParams = new HashMap<>();
        // Per-format params from the ad's listener binder feed the URL rewrite; with no binder an
        // empty map is used.
        AdConfig2 adHolder = ((AdWebViewInterface)host).getAdListenerBinder();
        if (adHolder != null) {
            adParams = adHolder.perFormatParams;
        }

        String resolvedUrl = Checks.rewriteUrl(adUrl, ((AdWebViewInterface)host).getContext(), true, adParams);
        String contentDescription = (String) params.get(StringDecoder.decode(-317230579447861L));
        // Without this second param the click is only logged as a warning and dropped.
        if (contentDescription == null) {
            Logger2.logWarn(StringDecoder.decode(-317239169382453L));
        } else {
            // A present but disabled listener only receives the rewritten URL, so no navigation
            // happens on this path.
            if (navigationListener != null && !navigationListener.isEnabled()) {
                navigationListener.report(resolvedUrl);
            } else {
                ResultFuture clickUrlFuture;
                // The resolver path needs all three conditions; otherwise the rewritten URL is
                // wrapped by StringDecoder.immediateResult, so both paths yield a ResultFuture
                // with the same listener wiring.
                if (((Boolean)Flags.INSTANCE.options.get(FlagKeys.USE_CLICK_URL_RESOLVER)).booleanValue() && urlResolver != null && ClickUrlStore.containsClickMarker(resolvedUrl)) {
                    clickUrlFuture = urlResolver.buildUrlWithFallback(resolvedUrl, AdsGlobals.INSTANCE.executor);
                } else {
                    clickUrlFuture = StringDecoder.immediateResult(resolvedUrl);
                }

                // The task carries this handler, the params, the host and the second param into a
                // BaseView with code 6. It is registered on the future with clickTimer, the inline
                // executor set in the constructor, as its executor.
                DispatchTask task = new DispatchTask(0, clickUrlFuture, new BaseView(this, params, host, contentDescription, 6));
                clickUrlFuture.addListener(task, clickTimer);
            }
        }
    }

    /**
     * Always records the message in eventBus. When a logger exists it also sends an event whose
     * args hold one entry, a fixed key mapped to reason, after checking that reason is not null.
     */
    public final void logEvent(Context context, String message, String reason) {
        eventBus.addUrl(message);
        if (clientLogger != null) {
            StringDecoder.decode(-317385198270517L);
            Object[] entries = new Object[2];
            String reasonKey = StringDecoder.decode(-1068909985790005L);
            entries[0] = reasonKey;
            entries[1] = reason;
            EntryChecks.checkEntryNotNull(reasonKey, reason);
            LogLevel args = LogLevel.create(1, entries, null);
            OfflineAdNotifier.sendEvent(context, clientLogger, eventBus, message, StringDecoder.decode(-333431196088373L), args);
        }

    }

    /**
     * Dismisses the overlay with true first, then builds an intent only when the URL param is
     * non-empty. An absent param leaves intent null, which skips the prompt and is still wrapped
     * in the NavigationRequest.
     */
    public final void handleOpenUrl(AdClickHost host, Map params, boolean checkNotificationPrompt, String url, boolean mouseEvent, boolean keyboardEvent) {
        setOverlayVisible(true);
        AdWebViewInterface adView = (AdWebViewInterface) host;
        Context context = adView.getContext();
        DeepLinkResolver adSize = adView.getSize();
        View clickView = adView.getView();
        UriRewriter clickSignals = adView.getAdInfo();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(-333504210532405L));
        Intent intent = null;
        String intentUrl = (String) params.get(StringDecoder.decode(-333542865238069L));
        // Leaving this block early keeps the intent aimed at an app that is already running.
        resolve:
        if (!TextUtils.isEmpty(intentUrl)) {
            // The URL is rewritten with no activity passed, then may get the uptime param.
            Uri clickUri = processClickUrl(context, adSize, Uri.parse(intentUrl), clickView, (Activity)null, clickSignals);
            clickUri = appendTimestampParam(clickUri);
            // Each flag is parsed from a string param, so a missing or non-true value reads as
            // false; package extras can also be forced on by a flag.
            boolean useFirstMatch = Boolean.parseBoolean((String) params.get(StringDecoder.decode(-333551455172661L)));
            boolean forceReuseApp = Boolean.parseBoolean((String) params.get(StringDecoder.decode(-333628764583989L)));
            boolean includePackageExtras = Boolean.parseBoolean((String) params.get(StringDecoder.decode(-333164908116021L))) || ((Boolean)Flags.INSTANCE.options.get(FlagKeys.ADD_PACKAGE_EXTRAS)).booleanValue();
            String scheme = clickUri.getScheme();
            Uri fallbackUri = null;
            // For two particular schemes a fallback URI with a swapped scheme is built. For any
            // other scheme fallbackUri stays null and only the primary intent is tried directly.
            if (StringDecoder.decode(-333233627592757L).equalsIgnoreCase(scheme)) {
                fallbackUri = clickUri.buildUpon().scheme(StringDecoder.decode(-333255102429237L)).build();
            } else {
                scheme = clickUri.getScheme();
                if (StringDecoder.decode(-333280872233013L).equalsIgnoreCase(scheme)) {
                    fallbackUri = clickUri.buildUpon().scheme(StringDecoder.decode(-333306642036789L)).build();
                }
            }

            ArrayList matchingActivities = new ArrayList();
            Intent primaryIntent = IntentResolver.intentForUri(clickUri);
            Intent fallbackIntent = IntentResolver.intentForUri(fallbackUri);
            if (includePackageExtras) {
                BrowserUtils.putPackageExtras(context, primaryIntent);
                BrowserUtils.putPackageExtras(context, fallbackIntent);
            }

            // matchingActivities is handed to resolveActivity and read afterwards as the candidate
            // list when no direct match is usable.
            ResolveInfo primaryMatch = IntentResolver.resolveActivity(primaryIntent, matchingActivities, context);
            if (primaryMatch != null) {
                intent = IntentResolver.withComponent(primaryIntent, primaryMatch);
            } else {
                ResolveInfo fallbackMatch;
                // If the fallback intent resolves and the primary intent, pointed at the
                // fallback's component, resolves too, the block is skipped and intent keeps that
                // component. If any step fails, intent is reassigned inside the block, even though
                // the last check may already have set it.
                if (fallbackIntent == null
                        || (fallbackMatch = IntentResolver.resolveActivity(fallbackIntent, new ArrayList<>(), context)) == null
                        || IntentResolver.resolveActivity(intent = IntentResolver.withComponent(primaryIntent, fallbackMatch), new ArrayList<>(), context) == null) {
                    // With candidates but no usable match, the order of choice is: a candidate
                    // whose package matches a running process name (only if forceReuseApp is set),
                    // then the first candidate if useFirstMatch is set, then the bare primary
                    // intent.
                    if (!matchingActivities.isEmpty()) {
                        if (forceReuseApp && activityManager != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                            if (runningProcesses != null) {
                                Iterator candidateIter = matchingActivities.iterator();

                                while (candidateIter.hasNext()) {
                                    ResolveInfo resolveInfo = (ResolveInfo)candidateIter.next();
                                    Iterator<ActivityManager.RunningAppProcessInfo> processIter = runningProcesses.iterator();

                                    while (processIter.hasNext()) {
                                        // Candidates are tried in list order against every running
                                        // process, so the first candidate with a running process
                                        // wins and the labeled break skips the later choices.
                                        if (processIter.next().processName.equals(resolveInfo.activityInfo.packageName)) {
                                            intent = IntentResolver.withComponent(primaryIntent, resolveInfo);
                                            break resolve;
                                        }
                                    }
                                }
                            }
                        }

                        if (useFirstMatch) {
                            intent = IntentResolver.withComponent(primaryIntent, (ResolveInfo)matchingActivities.get(0));
                        } else {
                            intent = primaryIntent;
                        }
                    } else {
                        // With no candidates at all, the primary intent goes out without a chosen
                        // component.
                        intent = primaryIntent;
                    }
                }
            }
        }

        // The prompt is tried only when requested, with an eventBus and a non-null intent. When it
        // returns true the launch is skipped; otherwise the host launches the request, and a
        // missing activity is only logged.
        if (!(checkNotificationPrompt && eventBus != null && intent != null && this.showNotificationPrompt(host, ((AdWebViewInterface) host).getContext(), intent.getData().toString(), url))) {
            try {
                ((AdWebViewInterface) host).setAdConfig(new NavigationRequest(intent, clickCallback), mouseEvent, keyboardEvent);
            } catch (ActivityNotFoundException e) {
                Logger2.logWarn(e.getMessage());
            }

        }
    }

    /**
     * Forwards the flag to the controller's dismiss; a null controller makes this a no-op.
     */
    public final void setOverlayVisible(boolean visible) {
        OverlayController overlayControl = this.overlayController;
        if (overlayControl != null) {
            overlayControl.dismiss(visible);
        }
    }

    /**
     * Returns true only after a prompt is delivered and the host is told of the click; every other
     * exit returns false so that handleOpenUrl launches the intent itself.
     */
    public final boolean showNotificationPrompt(AdClickHost host, Context context, String clickUrl, String gmsgId) {

        if (clientLogger != null) {
            OfflineAdNotifier.sendEvent(context, clientLogger, eventBus, gmsgId, StringDecoder.decode(-333392541382709L), new HashMap<>());
        }
        AppGlobals app = AppGlobals.INSTANCE;
        // When online, a listener is queued on eventBus for later and the caller navigates now.
        if (app.appState.isNetworkAvailable(context)) {
            eventBus.runWhenReady(new ListenerWrapper(eventBus, resultHolder, gmsgId, 9));
            return false;
        }
        AdWebViewInterface hostWebView = (AdWebViewInterface) host;
        AdConfig2 adConfig = hostWebView.getAdListenerBinder();
        // All four checks on frequencyCap must pass, and any null along the way makes hasFreqCap
        // false.
        boolean hasFreqCap = adConfig != null && adConfig.frequencyCap != null
                && adConfig.frequencyCap.enabled
                && adConfig.frequencyCap.target != null
                && adConfig.frequencyCap.active;
        // With the skip flag on and an active cap, an event is sent and no prompt is shown.
        if (((Boolean)Flags.INSTANCE.options.get(FlagKeys.SKIP_PROMPT_FOR_CONFIGURED_AD)).booleanValue() && hasFreqCap) {
            if (clientLogger != null) {
                OfflineAdNotifier.sendEvent(context, clientLogger, eventBus, gmsgId, StringDecoder.decode(-333998131771445L), new HashMap<>());
            }

            return false;
        }


        EventListener4 remoteServiceWrapper = BrowserUtils.getRemoteService(context);
        // Notifications are read here and again in the first check below. That branch fires only
        // if they were off now and either on at the second read or the SDK-dependent flag
        // disallows prompting without them.
        boolean notificationsEnabled = (new NotificationManagerCompat(context)).manager.areNotificationsEnabled();
        StringDecoder.decode(-334019606607925L);
        NotificationChannel defaultChannel = context.getSystemService(NotificationManager.class)
                .getNotificationChannel(StringDecoder.decode(-191478231988277L));

        // Only an existing channel with IMPORTANCE_NONE counts as disabled; a missing channel does
        // not block the prompt.
        boolean disabledNotification = defaultChannel != null && defaultChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
        boolean missingActivity = hostWebView.getAdRequest().needsActivity() && hostWebView.getActivity() == null;
        FlagValues flags = Flags.INSTANCE.options;
        // Checks run in order: notifications, channel, remote service, activity, then the master
        // flag. The first that fails logs its own reason and returns false.
        if (!notificationsEnabled && ((new NotificationManagerCompat(context)).manager.areNotificationsEnabled() ||
                (Build.VERSION.SDK_INT < 33 ? !(Boolean)flags.get(FlagKeys.PROMPT_WITHOUT_NOTIFICATIONS_LEGACY) : !(Boolean)flags.get(FlagKeys.PROMPT_WITHOUT_NOTIFICATIONS)))) {
            logEvent(context, gmsgId, StringDecoder.decode(-334144160659509L));
            return false;
        } else if (disabledNotification) {
            logEvent(context, gmsgId, StringDecoder.decode(-334242944907317L));
            return false;
        } else if (remoteServiceWrapper == null) {
            logEvent(context, gmsgId, StringDecoder.decode(-333822038112309L));
            return false;
        } else if (missingActivity) {
            logEvent(context, gmsgId, StringDecoder.decode(-333929412294709L));
            return false;
        } else if (!(Boolean)flags.get(FlagKeys.NOTIFICATION_PROMPT_ENABLED)) {
            logEvent(context, gmsgId, StringDecoder.decode(-332344569362485L));
            return false;
        } else {
            // With both an ad web view and an activity the prompt goes through the overlay's
            // publisher; otherwise JavaScript is injected with the message id and URL, and that
            // path cannot fail here.
            if (hostWebView.getAdWebView() != null && hostWebView.getActivity() != null) {


                Activity activity = hostWebView.getActivity();
                if (activity == null) {
                    throw new NullPointerException(StringDecoder.decode(-666445780351029L));
                }

                ActivityKey overlayConn = new ActivityKey(activity, null, gmsgId, clickUrl);
                try {
                    AdOverlayInfoParcel adOverlayParcel = hostWebView.getAdWebView().overlayInfo;
                    OverlayPublisher overlayPublisher;
                    // A missing parcel or publisher is raised as an exception so that it shares
                    // the catch below: its message is logged and false is returned.
                    if (adOverlayParcel != null && (overlayPublisher = adOverlayParcel.A) != null) {
                        overlayPublisher.publish(new ObjectWrapper(overlayConn));
                    } else {
                        throw new OverlayException(StringDecoder.decode(-145616571201589L));
                    }
                } catch (Exception exception) {

                    logEvent(context, gmsgId, String.valueOf(exception.getMessage()));
                    return false;
                }
            } else {
                hostWebView.injectJavascript(gmsgId, clickUrl);
            }

            // Reached only after a prompt was delivered by either path.
            host.onAdClicked();
            return true;
        }
    }

    /**
     * Sends one entry with a fixed key/value pair plus a reason chosen by failureType, only when
     * the flag is on and a logger exists. Codes 2 through 9 each have their own reason, while 0, 1
     * and any other value share the default, so 12 reports the same reason as 0.
     */
    public final void reportFailureType(int failureType) {
        if (((Boolean)Flags.INSTANCE.options.get(FlagKeys.REPORT_CLICK_FAILURES)).booleanValue()) {
            if (clientLogger != null) {
                ChannelInfo channel = clientLogger.newEntry();
                channel.put(StringDecoder.decode(-332460533479477L), StringDecoder.decode(-332490598250549L));
                String failureReason;

                switch(failureType) {
                    case 0:
                    case 1:
                    default:
                        failureReason = StringDecoder.decode(-332537842890805L);
                        break;
                    case 2:
                        failureReason = StringDecoder.decode(-332091166292021L);
                        break;
                    case 3:
                        failureReason = StringDecoder.decode(-333126253410357L);
                        break;
                    case 4:
                        failureReason = StringDecoder.decode(-333048943999029L);
                        break;
                    case 5:
                        failureReason = StringDecoder.decode(-332971634587701L);
                        break;
                    case 6:
                        failureReason = StringDecoder.decode(-332890030209077L);
                        break;
                    case 7:
                        failureReason = StringDecoder.decode(-332297324722229L);
                        break;
                    case 8:
                        failureReason = StringDecoder.decode(-332262964983861L);
                        break;
                    case 9:
                        failureReason = StringDecoder.decode(-332194245507125L);
                }

                channel.put(StringDecoder.decode(-332572202629173L), failureReason);
                channel.send();
            }

        }
    }
}
