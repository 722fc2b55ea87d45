/*
 * Runs a full-screen ad overlay inside a host Activity. It passes that activity's lifecycle calls
 * on to an ad web view and reports each stage to the full screen listener in overlayInfo.h.
 * onCreate reads an AdOverlayInfoParcel from the intent and derives fullScreen and closeReason. It
 * then calls setUpOverlay, which builds a new web view, reuses overlayInfo.i, or, when p is 5,
 * binds the activity to overlayInfo.A. Closing goes through finishIfClosing, which acts once per
 * finishing activity and either posts a delayed task or calls cleanUpOverlay directly.
 * cleanUpOverlay hands the web view back to its earlier parent or to the application context. Many
 * branches depend on runtime flags read from SharedDefaults.INSTANCE.options.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import icu.nullptr.nativetest.R;

import java.util.Collections;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class OverlayActivity extends ServiceStub3 implements AdOverlay {
    /**
     * Fully transparent. It is used as the root background when fullScreen is set; otherwise the
     * root is opaque black (-16777216 is 0xFF000000).
     */
    public static final int transparentColor = Color.argb(0, 0, 0, 0);
    public Toolbar toolbar;
    public OverlayLayout rootLayout;
    /**
     * True between showCustomView and hideCustomView. hideCustomView reapplies the requested
     * orientation only while this is set.
     */
    public boolean customViewShown = false;
    /**
     * Read from the saved instance state in onCreate and written back in onSaveInstanceState.
     */
    public boolean hasSavedState = false;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public final Activity activity;
    /**
     * Set by setUpOverlay for custom ads that request sensor landscape (6) while the device is in
     * portrait, or sensor portrait (7) while it is in landscape. When true, a reused web view is
     * not paused at setup.
     */
    public boolean orientationLocked = false;
    /**
     * Taken from overlayInfo.t.enabled, or true when t is null and p is 5. It selects the root
     * background, whether loadAd is called, and the system UI choice in updateSystemUi.
     */
    public boolean fullScreen = false;
    public CloseButtonView closeButton;
    /**
     * Holds the delayed task that finishIfClosing posts when the web view needs a delayed destroy.
     */
    public TaskRunnable timeoutRunnable;
    // Passed to the full screen listener when the overlay is cleaned up
    public int closeReason = 1;
    public AdOverlayInfoParcel overlayInfo;
    public AdWebViewInterface adWebView;
    /**
     * Created in onCreate from overlayInfo.i when p is 2. While it is non-null, cleanUpOverlay
     * puts the web view back into the view group it records, and the pause calls skip the web view
     * during finishing.
     */
    public VersionedKeyStore parentLayoutInfo;
    /**
     * Must become true once content is set, because Android allows requestWindowFeature only
     * before setContentView. onCreate and setUpOverlay check it before requesting the no-title
     * feature.
     */
    public boolean windowFeatureRequested;
    public boolean closePending;
    /**
     * Guards the closePending check and the scheduling of the delayed destroy in finishIfClosing.
     */
    public final Object lock = new Object();
    public final ClickHandler closeListener = new ClickHandler(this, 2);
    /**
     * Makes finishIfClosing act only once per finishing activity.
     */
    public boolean closing = false;
    /**
     * Lets cleanUpOverlay run its body at most once. It also suppresses the closing notification
     * in finishIfClosing once cleanup has happened.
     */
    public boolean cleanedUp = false;
    /**
     * Read from an intent boolean extra that defaults to true. When false, a fresh onCreate skips
     * cancelling the task scheduled in overlayInfo.y and skips the onOverlayCreated callback.
     */
    public boolean useIntentExtra = true;
    /**
     * The value 4 makes onCreate finish the activity at once with closeReason 4, before the parcel
     * is read.
     */
    public final int launchMode;

    public OverlayActivity(Activity activity, int eventCode) {
        super();
        this.launchMode = eventCode;
        this.activity = activity;
    }

    @Override
    public final void markFeatureRequested() {
        windowFeatureRequested = true;
    }

    /**
     * Posts a view task for clientPair.first with the given view, and does nothing if either
     * argument is null. When the overlay registration flag is on and the format is WEB_SESSION, it
     * returns early; registerOverlayView's ViewRunnable branch covers that format instead.
     */
    public static final void trackViewImpression(View view, ClientPair clientPair) {
        if (clientPair != null && view != null) {
            ConfigFlag flag = AppConfig.OVERLAY_VIEW_REGISTRATION;
            FlagValues options = SharedDefaults.INSTANCE.options;
            if ((boolean) options.get(flag)) {
                AdConfig config = clientPair.second;
                if ((AdFormat) config.format == AdFormat.WEB_SESSION) {
                    return;
                }
            }
            MediationAdapterBridge.postViewTask(clientPair.first, view);
        }
    }

    /**
     * Skips the call when the app's targetSdkVersion lies inside the configured target range and
     * SDK_INT lies inside the configured SDK range; all four bounds are inclusive. Example: target
     * bounds 26..27 and SDK bounds 26..26 mean an app targeting 27 on API 26 keeps its current
     * orientation.
     */
    public final void applyRequestedOrientation(int orientation) {
        Activity activity = this.activity;
        int k = activity.getApplicationInfo().targetSdkVersion;
        ConfigFlag flag = AppConfig.ORIENTATION_SKIP_MIN_TARGET_SDK;
        SharedDefaults instance = SharedDefaults.INSTANCE;
        if (k >= (int) instance.options.get(flag)) {
            int k1 = activity.getApplicationInfo().targetSdkVersion;
            ConfigFlag flag1 = AppConfig.ORIENTATION_SKIP_MAX_TARGET_SDK;
            FlagValues options = instance.options;
            if (k1 <= (int) options.get(flag1)) {
                int version = Build.VERSION.SDK_INT;
                ConfigFlag flag2 = AppConfig.ORIENTATION_SKIP_MIN_SDK;
                ConfigFlag flag3 = AppConfig.ORIENTATION_SKIP_MAX_SDK;
                if (version >= (int) options.get(flag2) && version <= (int) options.get(flag3)) {
                    return;
                }
            }
        }

        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable th) {
            String message = StringDecoder.decode(-145088290224181L);
            AppGlobals.INSTANCE.activityDelegate.reportError(message, th);
        }
    }

    /**
     * When withAdContent is true, a fresh web view is built from the parcel; when false,
     * overlayInfo.i is reused. Every ConfigurationException thrown here makes onCreate finish the
     * activity with closeReason 4.
     */
    public final void setUpOverlay(boolean withAdContent) throws ConfigurationException {
        if (!this.windowFeatureRequested) {
            // Requests feature 1 (FEATURE_NO_TITLE), but only while no content has been set.
            activity.requestWindowFeature(1);
        }
        Window window = activity.getWindow();

        if (window == null) {
            throw new ConfigurationException(StringDecoder.decode(-144684563298357L));
        }

        AdWebViewInterface sourceWebView = this.overlayInfo.i;
        AdWebViewClient client = sourceWebView != null ? sourceWebView.getAdClient() : null;
        boolean isCustomAd = false;

        if (client != null) {
            // customAd is read while holding client.lock.
            synchronized (client.lock) {
                isCustomAd = client.customAd;
            }
        }

        // Reset on each setup, so only the checks below can set it.
        this.orientationLocked = false;

        if (isCustomAd) {
            // Compares the requested orientation o with the current configuration orientation (1
            // is portrait, 2 is landscape). Only a mismatch sets the lock.
            if (this.overlayInfo.o == 6) {
                this.orientationLocked = activity.getResources().getConfiguration().orientation == 1;
            } else if (this.overlayInfo.o == 7) {
                this.orientationLocked = activity.getResources().getConfiguration().orientation == 2;
            }
        }

        Logger2.logDebug(StringDecoder.decode(-144852067022901L) + this.orientationLocked);
        applyRequestedOrientation(this.overlayInfo.o);

        // 16777216 is FLAG_HARDWARE_ACCELERATED, passed as both the flags and the mask.
        window.setFlags(16777216, 16777216);
        Logger2.logDebug(StringDecoder.decode(-143383188207669L));

        if (!this.fullScreen) {
            this.rootLayout.setBackgroundColor(-16777216);
        } else {
            this.rootLayout.setBackgroundColor(transparentColor);
        }

        activity.setContentView(this.rootLayout);

        // Content is now attached, so any later requestWindowFeature call must be skipped.
        windowFeatureRequested = true;

        // Taken when p is 3. A new web view is created that borrows the screen state, user agent
        // and renderer from overlayInfo.i when that view exists.
        if (withAdContent) {
            try {
                ScreenState screenState = sourceWebView != null ? sourceWebView.getScreenState() : null;
                String userAgent = sourceWebView != null ? sourceWebView.getUserAgent() : null;

                this.adWebView = AdEvent.createWebView(
                        screenState,
                        null,
                        this.overlayInfo.r,
                        this.activity,
                        userAgent,
                        null,
                        new FileLogger(),
                        null,
                        sourceWebView != null ? sourceWebView.getAdRenderer() : null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        isCustomAd);
            } catch (Exception e) {
                StringDecoder.decode(-143142670039093L);
                Logger2.logErrorMarker();
                // Any creation failure is rethrown as ConfigurationException, so onCreate finishes
                // the activity.
                throw new ConfigurationException(StringDecoder.decode(-143799800035381L), e);
            }

            AdWebViewClient adClient = this.adWebView.getAdClient();
            AdOverlayInfoParcel info = this.overlayInfo;
            AppEventListener listener = info.u;
            AdWebViewInterface webView = info.i;
            // The event reporter is borrowed from the source web view's client, if there is a
            // source view.
            EventReporter reporter = webView != null ? webView.getAdClient().eventReporter : null;

            adClient.configure(null,
                    listener,
                    null,
                    info.j,
                    info.n,
                    true,
                    null,
                    reporter,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            // Load events from the new web view are routed back to this overlay through
            // BoundaryListenerAdapter.
            this.adWebView.getAdClient().loadListener = new BoundaryListenerAdapter(this, 26);

            // A URL in q takes precedence. Otherwise the HTML in m is loaded with k as its base
            // URL, and a null m aborts setup.
            if (this.overlayInfo.q != null) {
                this.adWebView.loadUrl(this.overlayInfo.q);
            } else {
                String finalHtml = this.overlayInfo.m;
                if (finalHtml == null) {
                    throw new ConfigurationException(StringDecoder.decode(-143980188661813L));
                }

                String content = finalHtml;
                this.adWebView.loadDataWithBaseURL(this.overlayInfo.k,
                        content, StringDecoder.decode(-143073950562357L), StringDecoder.decode(-143116900235317L),
                        null);
            }

            if (this.overlayInfo.i != null) {
                // Registers this overlay as the source view's load callback.
                this.overlayInfo.i.setAdLoadCallback(this);
            }
        } else {
            // Reuse path: the existing web view is moved into this activity by giving it the
            // activity as its context. overlayInfo.i must be non-null here.
            this.adWebView = this.overlayInfo.i;
            this.adWebView.setContext(activity);
        }

        // When B is set, third-party cookies are disabled for the web view in use.
        if (this.overlayInfo.B) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.adWebView.getWebView(), false);
        }

        this.adWebView.setAdClickCallback(this);

        if (this.overlayInfo.i != null) {
            ClientPair overlayState = this.overlayInfo.i.getOverlayState();
            trackViewImpression(this.rootLayout, overlayState);
        }

        // For any p other than 5, the web view is first detached from its current parent, because
        // Android refuses to add a view that still has a parent. It is then added to rootLayout.
        if (this.overlayInfo.p != 5) {
            ViewParent parentView = this.adWebView.getParent();
            if (parentView != null && parentView instanceof ViewGroup) {
                ((ViewGroup) parentView).removeView(this.adWebView.getView());
            }

            if (this.fullScreen) {
                this.adWebView.loadAd();
            }

            boolean enableImmersiveMode = this.overlayInfo.B;

            // With B set, a dark grey toolbar (-12303292 is 0xFF444444) carrying the close action
            // sits at the top under rule 10 (ALIGN_PARENT_TOP). The web view fills the space below
            // it under rules 3 (BELOW) and 12 (ALIGN_PARENT_BOTTOM). Otherwise the web view fills
            // rootLayout with MATCH_PARENT (-1) on both axes.
            if (enableImmersiveMode) {
                this.toolbar = new Toolbar(this.activity);
                // Ids are generated because the RelativeLayout BELOW rule refers to the toolbar by
                // its id.
                this.toolbar.setId(View.generateViewId());
                this.adWebView.getView().setId(View.generateViewId());
                this.toolbar.setBackgroundColor(-12303292);
                this.toolbar.setVisibility(View.VISIBLE);

                try {
                    Drawable closeIcon = AppGlobals.INSTANCE.activityDelegate.getResources()
                            .getDrawable(R.drawable.admob_close_button_white_cross, null);
                    this.toolbar.setNavigationIcon(closeIcon);
                } catch (NullPointerException | Resources.NotFoundException e) {
                    StringDecoder.decode(-143606526507061L);
                    Logger2.logVerboseMarker();
                }

                this.toolbar.setNavigationOnClickListener(this.closeListener);
                this.toolbar.setTitleMarginStart(0);

                RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                param1.addRule(10);

                this.rootLayout.addView(this.toolbar, param1);

                RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                param2.addRule(3, this.toolbar.getId());
                param2.addRule(12);
                this.rootLayout.addView(this.adWebView.getView(), param2);

                registerOverlayView(this.toolbar);
            } else {
                this.rootLayout.addView(this.adWebView.getView(), -1, -1);
            }
        }

        // A reused web view is paused unless orientationLocked is set. A newly built one is never
        // paused here.
        if (!withAdContent && !this.orientationLocked) {
            this.adWebView.pauseAd();
        }

        // For any p other than 5, the overlay adds its own close button. If the web view is still
        // loading, the visibility is recomputed with hideRequested set to true.
        if (this.overlayInfo.p != 5) {
            addCloseButton(isCustomAd);

            if (this.adWebView.isLoading()) {
                updateCloseButtonVisibility(isCustomAd, true);
            }

            return;
        }

        // Reached only when p is 5. The activity, this overlay and the strings v and w are wrapped
        // and passed to overlayInfo.A.bindActivity. A missing A, or a RemoteException from the
        // call, ends as a ConfigurationException.
        String cn = this.overlayInfo.v;
        String mt = this.overlayInfo.w;
        ActivityKey activityKey = new ActivityKey(this.activity, this, cn, mt);

        try {
            AdOverlayInfoParcel info = this.overlayInfo;
            if (info != null && info.A != null) {
                info.A.bindActivity(new ObjectWrapper(activityKey));
                return;
            }
            throw new ConfigurationException(StringDecoder.decode(-145616571201589L));
        } catch (ConfigurationException | RemoteException e) {
            throw new ConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Registers an overlay view, such as the toolbar or the close button, along one of two
     * flag-gated paths; it does nothing when adWebView is null. If the session flag is on and a
     * settings object exists, the view goes to that object's handler under its monitor, and the
     * method returns even when the handler is null. Otherwise, if the overlay registration flag is
     * on, only WEB_SESSION overlay state gets a ViewRunnable.
     */
    public final void registerOverlayView(View view) {
        AdWebViewInterface webView = this.adWebView;
        if (webView != null) {
            ConfigFlag flag = AppConfig.OVERLAY_SESSION_VIEW_REGISTRATION;
            SharedDefaults instance = SharedDefaults.INSTANCE;
            if ((boolean) instance.options.get(flag)) {
                WebViewController2 settingsObject = webView.getAdSettingsObject();
                if (settingsObject != null) {
                    synchronized (settingsObject) {
                        EventHandler handler = settingsObject.webView;
                        if (handler != null) {
                            MediationAdapterBridge.runSafely(new TaskRunnable2(20, handler, view));
                        }
                    }

                    return;
                }
            }

            ConfigFlag flag1 = AppConfig.OVERLAY_VIEW_REGISTRATION;
            if ((boolean) instance.options.get(flag1)) {
                ClientPair overlayState = webView.getOverlayState();
                if (overlayState != null && (AdFormat) overlayState.second.format == AdFormat.WEB_SESSION) {
                    MediationAdapterBridge.runSafely(new ViewRunnable(overlayState.first, view, 0));
                }
            }
        }
    }

    /** Applies fullscreen and navigation bar flags, taking multi-window mode into account. */
    public final void updateSystemUi(Configuration cfg) {
        // True when overlayInfo.t has verbose set. It keeps fullscreen on for a fullScreen
        // overlay.
        boolean old = this.overlayInfo != null && this.overlayInfo.t != null && this.overlayInfo.t.verbose;
        boolean inMultiWindow = false;

        ConfigFlag multiwindow = AppConfig.MULTI_WINDOW_DETECTION;
        SharedDefaults instance = SharedDefaults.INSTANCE;
        FlagValues options = instance.options;

        if ((boolean) options.get(multiwindow)) {
            ConfigFlag multiwindowv2 = AppConfig.MULTI_WINDOW_PLATFORM_CHECK;

            // Multi-window state comes either from the platform check or from a size heuristic.
            // The heuristic treats the window as full when the display matches the configuration
            // size plus the status bar, within a tolerance.
            if ((boolean) options.get(multiwindowv2)) {
                inMultiWindow = activity.isInMultiWindowMode();
            } else {
                int cfgHeightInPx = JsonUtils.dipToPixels(cfg.screenHeightDp, activity);
                int dipWidth = cfg.screenWidthDp;
                int cfgWidthInPx = JsonUtils.dpToPx(activity.getResources().getDisplayMetrics(), dipWidth);
                Context context = activity.getApplicationContext();

                WindowManager wm =
                        (WindowManager) context.getSystemService(StringDecoder.decode(-193307888056373L));
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                int heightPixels = metrics.heightPixels;
                int widthPixels = metrics.widthPixels;
                String resourceName = StringDecoder.decode(-193337952827445L);
                int resourceId = activity.getResources().getIdentifier(resourceName,
                        StringDecoder.decode(-193415262238773L), StringDecoder.decode(-193441032042549L));
                int statusBarHeight = resourceId > 0 ?
                        activity.getResources().getDimensionPixelSize(resourceId) : 0;

                // Rounds density plus 0.5, so density 2.0 gives Math.round(2.5) = 3 and density
                // 3.0 gives 4. The tolerance flag, given in dp, is multiplied by this value.
                int densityScale = (int) Math.round((double) activity.getResources().getDisplayMetrics().density + 0.5);

                ConfigFlag flag = AppConfig.MULTI_WINDOW_TOLERANCE_DP;
                int threshold = (int) options.get(flag) * densityScale;

                int statusBarPlusContentHeight = cfgHeightInPx + statusBarHeight;

                // Example: a 2400 px display with 2320 px of content and an 80 px status bar
                // differs by 0, so with matching width the window is not multi-window. A 1200 px
                // content height gives 2400 - 1280 = 1120, beyond the tolerance.
                if (Math.abs(heightPixels - statusBarPlusContentHeight) <= threshold &&
                        Math.abs(widthPixels - cfgWidthInPx) <= threshold) {
                    inMultiWindow = false;
                } else {
                    inMultiWindow = true;
                }
            }
        }

        boolean fullscreen = true;
        boolean hideNavigation = false;

        ConfigFlag transparentFlag = AppConfig.FULLSCREEN_WITH_TRANSPARENT_BACKGROUND;
        ConfigFlag multiWindowFlag = AppConfig.FULLSCREEN_IN_MULTI_WINDOW;
        // Fullscreen is dropped for a fullScreen overlay unless t.verbose or the
        // transparent-background flag is set. It is also dropped in multi-window mode unless the
        // multi-window flag allows it. t.autoPlay adds hidden navigation only when fullscreen
        // stays on.
        if (this.fullScreen && !old && !(boolean) options.get(transparentFlag)
                || inMultiWindow && !(boolean) options.get(multiWindowFlag)) {
            fullscreen = false;
        } else if (this.overlayInfo != null
                && this.overlayInfo.t != null
                && this.overlayInfo.t.autoPlay) {
            hideNavigation = true;
        }

        Window window = activity.getWindow();

        ConfigFlag systemUiFlag = AppConfig.USE_SYSTEM_UI_VISIBILITY;
        if ((boolean) options.get(systemUiFlag)) {
            // 5894 combines IMMERSIVE_STICKY, LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION,
            // LAYOUT_STABLE, FULLSCREEN and HIDE_NAVIGATION. 5380 leaves out both navigation bits,
            // and 256 is LAYOUT_STABLE alone.
            window.getDecorView().setSystemUiVisibility(fullscreen ? hideNavigation ? 5894 : 5380 : 256);
            return;
        }

        // Window-flag path: FLAG_FULLSCREEN (1024) replaces FLAG_FORCE_NOT_FULLSCREEN (2048). 4098
        // adds IMMERSIVE_STICKY with HIDE_NAVIGATION.
        if (fullscreen) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (hideNavigation) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
            return;
        }

        // Not fullscreen: the same two window flags are swapped the other way.
        window.addFlags(2048);
        window.clearFlags(1024);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A launchMode of 4 finishes the activity before the intent is read.
        switch (this.launchMode) {
            case 4:
                Logger2.logVerbose(StringDecoder.decode(-141721035864117L));
                this.closeReason = 4;
                this.activity.finish();
                return;
        }

        if (!this.windowFeatureRequested) {
            this.activity.requestWindowFeature(1);
        }

        this.hasSavedState = false;

        if (savedInstanceState != null) {
            this.hasSavedState = savedInstanceState.getBoolean(
                    StringDecoder.decode(-145646635972661L), false);
        }

        try {
            // The parcel comes from the launching intent; a null parcel aborts setup.
            this.overlayInfo = AdOverlayInfoParcel.b(this.activity.getIntent());

            if (this.overlayInfo == null) {
                throw new ConfigurationException(StringDecoder.decode(-146153442113589L));
            }

            // B lets the overlay show over the lock screen, through setShowWhenLocked on API 28
            // and above, or FLAG_SHOW_WHEN_LOCKED (524288) below it.
            if (this.overlayInfo.B) {
                if (Build.VERSION.SDK_INT >= 28) {
                    this.activity.setShowWhenLocked(true);
                } else {
                    this.activity.getWindow().addFlags(524288);
                }
            }

            // Parcels whose r.clientVersion exceeds 7500000 start with closeReason 4 instead of 1.
            if (this.overlayInfo.r.clientVersion > 7500000) {
                this.closeReason = 4;
            }

            if (this.activity.getIntent() != null) {
                this.useIntentExtra = this.activity
                        .getIntent()
                        .getBooleanExtra(StringDecoder.decode(-145333103360053L), true);
            }

            AdOverlayInfoParcel overlayInfo = this.overlayInfo;

            ParcelableOptions options = overlayInfo.t;

            if (options != null) {
                this.fullScreen = options.enabled;
            } else if (overlayInfo.p == 5) {
                this.fullScreen = true;
            } else {
                this.fullScreen = false;
            }

            // The short-circuit keeps options non-null here: fullScreen can only be true without
            // options when p is 5, and that case is excluded before priority is read.
            if (this.fullScreen && overlayInfo.p != 5 && options.priority != -1) {
                OverlayTask task = new OverlayTask(this, 2);
                task.start();
            }

            // Only a fresh creation fires these callbacks. A recreation from saved state, such as
            // after rotation, does not repeat them.
            if (savedInstanceState == null) {
                if (this.useIntentExtra) {
                    DelayedSignalScheduler scheduler = this.overlayInfo.y;
                    if (scheduler != null) {
                        synchronized (scheduler) {
                            Future future = scheduler.scheduledTask;
                            if (future != null) {
                                future.cancel(true);
                            }
                        }
                    }

                    FullScreenListener listener = this.overlayInfo.h;
                    if (listener != null) {
                        listener.onOverlayCreated();
                    }
                }

                // For every p except 1, a click and a play are reported when the overlay is first
                // created.
                if (this.overlayInfo.p != 1) {
                    AdListener adListener = this.overlayInfo.g;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }

                    PlaybackCallbacks playbackCallbacks = this.overlayInfo.z;
                    if (playbackCallbacks != null) {
                        playbackCallbacks.onPlay();
                    }
                }
            }

            this.rootLayout = new OverlayLayout(
                this.activity, this.overlayInfo.s, this.overlayInfo.r.layoutOption, this.overlayInfo.x);

            this.rootLayout.setId(1000);

            AppGlobals.INSTANCE.appConfig.applyCutoutMode(this.activity);

            // p selects the setup. 3 builds new web view content. 2 also wraps overlayInfo.i in
            // parentLayoutInfo so cleanUpOverlay can put the view back. 1 and 5 reuse the existing
            // view, and any other value aborts.
            switch (this.overlayInfo.p) {
                case 1:
                    this.setUpOverlay(false);
                    break;
                case 2:
                    this.parentLayoutInfo = new VersionedKeyStore(this.overlayInfo.i);
                    this.setUpOverlay(false);
                    break;
                case 3:
                    this.setUpOverlay(true);
                    break;
                case 5:
                    this.setUpOverlay(false);
                    break;
                default:
                    throw new ConfigurationException(StringDecoder.decode(-145994528323637L));
            }
        } catch (ConfigurationException e) {
            Logger2.logWarn(e.getMessage());
            this.closeReason = 4;
            this.activity.finish();
        }
    }

    public final void addCloseButton(boolean isCustomAd) {
        // Skipped when B is set; in that case the toolbar built in setUpOverlay carries the close
        // action.
        if (this.overlayInfo.B) {
            return;
        }

        int closeSize = (int) SharedDefaults.INSTANCE.options.get(AppConfig.CLOSE_BUTTON_MARGIN);
        boolean flag1 = (boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CLOSE_BUTTON_ALIGN_RIGHT);

        // The button is right-aligned when the align-right flag is on or the ad is custom. The
        // margin flag is applied on that side and on top. Example: margin 8, flag off, not custom
        // gives left 8, top 8, right 0, with rules 10 (ALIGN_PARENT_TOP) and 9
        // (ALIGN_PARENT_LEFT).
        boolean noads = flag1 || isCustomAd;

        boolean rightAligned = noads;

        CloseButtonConfig closeButtonConfig = new CloseButtonConfig();

        closeButtonConfig.rightMargin = 0;
        closeButtonConfig.leftMargin = 0;
        closeButtonConfig.topMargin = 0;
        closeButtonConfig.size = 50;

        closeButtonConfig.rightMargin = rightAligned ? closeSize : 0;
        closeButtonConfig.leftMargin = !rightAligned ? closeSize : 0;
        closeButtonConfig.topMargin = closeSize;

        this.closeButton = new CloseButtonView(this.activity, closeButtonConfig, this);

        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        closeButtonParams.addRule(10);
        closeButtonParams.addRule(!rightAligned ? 9 : 11);

        // Visibility is set from l before the button is attached to rootLayout.
        this.updateCloseButtonVisibility(isCustomAd, this.overlayInfo.l);
        this.rootLayout.addView(this.closeButton, closeButtonParams);
        this.registerOverlayView(this.closeButton);
    }

    public final void updateCloseButtonVisibility(boolean isCustomAd, boolean hideRequested) {
        boolean inline;
        ConfigFlag _f = AppConfig.CLOSE_BUTTON_LOADING_OPTION;
        SharedDefaults instance = SharedDefaults.INSTANCE;

        // inline is read from t.inline only when the loading-option flag is on; otherwise it stays
        // false.
        if ((boolean) instance.options.get(_f)) {
            AdOverlayInfoParcel overlayInfo = this.overlayInfo;
            inline = overlayInfo != null && overlayInfo.t != null && overlayInfo.t.inline;
        } else {
            inline = false;
        }

        boolean precaution = false;

        ConfigFlag flag = AppConfig.CLOSE_BUTTON_HIDDEN_OPTION;
        FlagValues options = instance.options;

        // precaution is read from t.fullscreen only when the hidden-option flag is on.
        if ((boolean) options.get(flag)) {
            AdOverlayInfoParcel info = this.overlayInfo;
            precaution = info != null && info.t != null && info.t.fullscreen;
        }

        // Only a custom ad with hideRequested set, inline set and no precaution sends this JSON
        // event to the web view. A JSON failure is only logged.
        if (isCustomAd && hideRequested && inline && !precaution) {
            AdWebViewInterface messenger = this.adWebView;
            String detailValue = StringDecoder.decode(-144177757157429L);
            String stateValue = StringDecoder.decode(-144242181666869L);

            try {
                JSONObject payload = new JSONObject()
                        .put(StringDecoder.decode(-411758514665525L), stateValue)
                        .put(StringDecoder.decode(-411243118590005L), detailValue);
                if (messenger != null) {
                    messenger.sendJsonEvent(StringDecoder.decode(-411273183361077L), payload);
                }
            } catch (JSONException e) {
                StringDecoder.decode(-411307543099445L);
                Logger2.logErrorMarker();
            }
        }

        if (this.closeButton != null) {
            // Examples: hideRequested true with inline false hides the button. inline true keeps
            // it visible unless precaution is set, which hides it in every case.
            boolean forceInvisible = precaution || (hideRequested && !inline);
            View button = this.closeButton.button;
            if (forceInvisible) {
                button.setVisibility(View.GONE);
                ConfigFlag flag2 = AppConfig.CLOSE_BUTTON_ANIMATION_DURATION;
                // When an animation duration is configured, any running animation is cancelled so
                // nothing keeps animating the hidden button.
                if ((Long) options.get(flag2) > 0L) {
                    button.animate().cancel();
                    button.clearAnimation();
                }
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onStart() {
        AdOverlayInfoParcel info = this.overlayInfo;
        if (info != null) {
            FullScreenListener listener = info.h;
            if (listener != null) {
                listener.onOverlayStarted();
            }
        }
    }

    /**
     * Called from onHide, onPause and onDestroy. It acts only while the activity is finishing, and
     * only on the first such call.
     */
    public final void finishIfClosing() {
        if (this.activity.isFinishing() && !this.closing) {
            this.closing = true;
            AdWebViewInterface webView = this.adWebView;
            if (webView != null) {
                // The web view receives closeReason minus one.
                webView.setCloseReason(this.closeReason - 1);

                synchronized (this.lock) {
                    // A delayed destroy is chosen only when closePending is false and the web view
                    // asks for it. If its flag is on and cleanup has not yet happened, the closing
                    // notification is sent before the task is posted.
                    if (!this.closePending && this.adWebView.needsDelayedDestroy()) {
                        ConfigFlag flag0 = AppConfig.NOTIFY_BEFORE_DELAYED_DESTROY;
                        FlagValues options = SharedDefaults.INSTANCE.options;
                        if ((boolean) options.get(flag0) && !this.cleanedUp) {
                            AdOverlayInfoParcel info = this.overlayInfo;
                            if (info != null) {
                                FullScreenListener listener = info.h;
                                if (listener != null) {
                                    listener.onOverlayClosing();
                                }
                            }
                        }

                        // Clean-up is deferred until the posted task runs
                        TaskRunnable runnable = this.timeoutRunnable = new TaskRunnable(this, 12);
                        Handler handler = BrowserUtils.mainHandler;
                        ConfigFlag flag1 = AppConfig.DELAYED_DESTROY_MS;
                        handler.postDelayed(runnable, (Long) options.get(flag1));
                        return;
                    }
                }
            }

            // Every other case cleans up at once, including when there is no web view.
            this.cleanUpOverlay();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 12345 is handled; other codes are ignored.
        if (requestCode == 12345) {
            Activity activity = this.activity;
            if (activity == null) {
                throw new NullPointerException(StringDecoder.decode(-666445780351029L));
            }
            AdOverlayInfoParcel info = this.overlayInfo;
            // This overlay is put into the key only when p is 5, as with bindActivity in
            // setUpOverlay. A RemoteException from A is ignored.
            ActivityKey activityKey = new ActivityKey(
                    activity, info.p == 5 ? this : null, (String) null, (String) null);

            try {
                info.A.onRequestPermissionsResult(permissions, grantResults, new ObjectWrapper(activityKey));
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final void onConfigurationChanged(WrappedObject wrapped) {
        // The configuration arrives wrapped and is unwrapped before the system UI flags are
        // reapplied.
        this.updateSystemUi((Configuration) ObjectWrapper.unwrap(wrapped));
    }

    /** Shows the page's full-screen custom view in place of the overlay's content, until hideCustomView. */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        this.customViewContainer = new FrameLayout(this.activity);
        this.customViewContainer.setBackgroundColor(Color.BLACK);
        this.customViewContainer.addView(view, -1, -1);
        this.activity.setContentView(this.customViewContainer);
        this.windowFeatureRequested = true;
        this.customViewCallback = callback;
        this.customViewShown = true;
    }

    /**
     * Each step checks its own state, so a call with no custom view shown only clears
     * customViewShown.
     */
    public final void hideCustomView() {
        AdOverlayInfoParcel info = this.overlayInfo;
        if (info != null && this.customViewShown) {
            // Reapplies overlayInfo.o, but only if a custom view was shown.
            this.applyRequestedOrientation(info.o);
        }

        if (this.customViewContainer != null) {
            // rootLayout becomes the content again, and the container is emptied so it no longer
            // holds the page's view.
            this.activity.setContentView(this.rootLayout);
            this.windowFeatureRequested = true;
            this.customViewContainer.removeAllViews();
            this.customViewContainer = null;
        }

        WebChromeClient.CustomViewCallback callback = this.customViewCallback;
        if (callback != null) {
            // The callback is invoked once and then cleared, so a later call does not repeat it.
            callback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        this.customViewShown = false;
    }

    @Override
    public final void resetCloseReason() {
        this.closeReason = 1;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode(-145947283683381L), this.hasSavedState);
    }

    @Override
    public final void onDestroy() {
        AdWebViewInterface webView = this.adWebView;
        if (webView != null) {
            try {
                // A NullPointerException here, as when onCreate failed before rootLayout was
                // built, is ignored so that finishIfClosing still runs.
                this.rootLayout.removeView(webView.getView());
            } catch (NullPointerException ignored) {
            }
        }

        this.finishIfClosing();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onHide() {
        this.hideCustomView();
        AdOverlayInfoParcel info = this.overlayInfo;
        if (info != null) {
            FullScreenListener listener = info.h;
            if (listener != null) {
                listener.onOverlayPaused();
            }
        }

        ConfigFlag flag = AppConfig.ALTERNATE_LIFECYCLE;
        FlagValues options = SharedDefaults.INSTANCE.options;
        // The web view is paused here only when the alternate lifecycle flag is off; with the flag
        // on, onPause does it. A web view held by parentLayoutInfo is not paused while finishing,
        // because cleanUpOverlay puts it back into its earlier parent.
        if (!(boolean) options.get(flag)) {
            if (this.adWebView != null && (!this.activity.isFinishing() ||
                    this.parentLayoutInfo == null)) {
                this.adWebView.onPause();
            }
        }

        this.finishIfClosing();
    }

    public final void cleanUpOverlay() {
        if (!this.cleanedUp) {
            this.cleanedUp = true;
            AdWebViewInterface webView = this.adWebView;
            if (webView != null) {
                this.rootLayout.removeView(webView.getView());
                // When p is 2, the web view's context becomes parentLayoutInfo.lock. It goes back
                // into the view group in parentLayoutInfo.listeners at index version, with slot as
                // its layout params. With the detach flag on, it is first removed from any parent
                // it still has.
                if (this.parentLayoutInfo != null) {
                    this.adWebView.setContext((Context) this.parentLayoutInfo.lock);
                    this.adWebView.setClickable(false);

                    ConfigFlag flag = AppConfig.DETACH_BEFORE_RESTORE;
                    FlagValues options = SharedDefaults.INSTANCE.options;
                    if ((boolean) options.get(flag) && this.adWebView.getParent() != null) {
                        ((ViewGroup) this.adWebView.getParent()).removeView(
                                this.adWebView.getView());
                    }

                    ((ViewGroup) this.parentLayoutInfo.listeners).addView(this.adWebView.getView(),
                            this.parentLayoutInfo.version,
                            (ViewGroup.LayoutParams) this.parentLayoutInfo.slot);
                    this.parentLayoutInfo = null;
                } else {
                    // Otherwise the web view's context is switched to the application context,
                    // when there is one.
                    Context applicationContext = this.activity.getApplicationContext();
                    if (applicationContext != null) {
                        this.adWebView.setContext(applicationContext);
                    }
                }

                this.adWebView = null;
            }

            AdOverlayInfoParcel info = this.overlayInfo;
            if (info != null) {
                FullScreenListener listener = info.h;
                if (listener != null) {
                    // The listener gets the final closeReason, for example 3 after closeActivity
                    // or 4 after a failed setup.
                    listener.onOverlayClosed(this.closeReason);
                }
            }

            if (this.overlayInfo != null) {
                // trackViewImpression runs for the source web view's own view once the overlay has
                // released it.
                if (this.overlayInfo.i != null) {
                    ClientPair overlayState = this.overlayInfo.i.getOverlayState();
                    trackViewImpression(this.overlayInfo.i.getView(), overlayState);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        AdOverlayInfoParcel overlayInfo = this.overlayInfo;
        if (overlayInfo != null) {
            FullScreenListener listener = overlayInfo.h;
            if (listener != null) {
                listener.onOverlayResumed();
            }
        }

        Configuration config = this.activity.getResources().getConfiguration();
        // System UI flags are reapplied on every resume, using the current configuration.
        updateSystemUi(config);

        ConfigFlag flag0 = AppConfig.ALTERNATE_LIFECYCLE;
        FlagValues options = SharedDefaults.INSTANCE.options;
        // The web view is resumed here only when the alternate lifecycle flag is off; with the
        // flag on, onResumeIfPaused does it. A missing or destroyed web view is only logged.
        if (!(boolean) options.get(flag0)) {
            if (this.adWebView != null && !this.adWebView.isDestroyed()) {
                this.adWebView.onResume();
                return;
            }
            Logger2.logWarn(StringDecoder.decode(-145754010155061L));
        }
    }

    /** Records how the overlay is being closed; the reason goes to the full screen listener. */
    @Override
    public final void setState(int state) {
        this.closeReason = state;
    }

    public final void closeActivity() {
        // closeReason 3 reaches the listener at cleanup. When p is 5, the exit transition is set
        // to no animation.
        this.closeReason = 3;
        Activity activity = this.activity;
        activity.finish();
        AdOverlayInfoParcel info = this.overlayInfo;
        if (info != null && info.p == 5) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onPause() {
        ConfigFlag flag0 = AppConfig.ALTERNATE_LIFECYCLE;
        FlagValues options = SharedDefaults.INSTANCE.options;
        // With the alternate lifecycle flag on, the pausing done in onHide moves here, under the
        // same finishing rule.
        if ((boolean) options.get(flag0)) {
            if (this.adWebView != null && (!this.activity.isFinishing() ||
                    this.parentLayoutInfo == null)) {
                this.adWebView.onPause();
            }
        }

        this.finishIfClosing();
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void onResumeIfPaused() {
        ConfigFlag flag = AppConfig.ALTERNATE_LIFECYCLE;
        FlagValues options = SharedDefaults.INSTANCE.options;
        // Counterpart of onResume when the alternate lifecycle flag is on. A missing or destroyed
        // web view is logged.
        if ((boolean) options.get(flag)) {
            AdWebViewInterface webView = this.adWebView;
            if (webView != null && !webView.isDestroyed()) {
                this.adWebView.onResume();
                return;
            }

            Logger2.logWarn(StringDecoder.decode(-144534239442997L));
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back resets closeReason to 1. The method returns true when there is no web view or when
        // canCloseOnBack allows closing. A back step inside the web view returns false, and a
        // refusal sends an event to the page.
        this.closeReason = 1;

        if (this.adWebView == null) {
            return true;
        } else {
            boolean result = false;
            boolean backNavigation = (boolean) SharedDefaults.INSTANCE.options.get(AppConfig.WEBVIEW_BACK_NAVIGATION);
            if (backNavigation && this.adWebView.canGoBack()) {
                this.adWebView.goBack();
            } else {
                result = this.adWebView.canCloseOnBack();
                if (!result) {
                    AdWebViewInterface webView = this.adWebView;
                    webView.notifyEvent(StringDecoder.decode(-143726785591349L), Collections.emptyMap());
                }
            }

            return result;
        }
    }
}
