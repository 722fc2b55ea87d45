/*
 * On each dispatched event, measures the default display and the hosting activity's content area
 * and converts them to dp. It then pushes several JSON events to the ad's web view: layout
 * metrics, the results of three intent checks and a permission check, the container's on-screen
 * position and size, and the request identifier. The dp fields are shared state between the two
 * methods. handle fills the screen and content sizes, copying the screen size into the ad size
 * when full screen, and notifySizeChanged fills the ad size otherwise and then reports it.
 * notifySizeChanged must therefore run after handle's full-screen branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenMetricsReporter extends MultiDispatcher implements Dispatchable {

    public final Context context;
    public final AdContainerView webView;

    public final PackageResolver resolver;
    public final WindowManager windowManager;
    public DisplayMetrics metrics;
    public float density;
    public int rotation;

    /**
     * -1 means not yet measured. The first handle call overwrites it.
     */
    public int widthDp = -1;

    public int heightDp = -1;

    public int webWidthDp = -1;

    public int webHeightDp = -1;

    /**
     * The ad size in dp. It comes from the screen size in full screen, otherwise from the
     * container's size in notifySizeChanged.
     */
    public int adWidth = -1;

    public int adHeight = -1;

    public ScreenMetricsReporter(AdContainerView adContainerView, Context context, PackageResolver packageResolver) {
        super(adContainerView, StringDecoder.decode(-412613213157429L), 8, false);
        this.webView = adContainerView;
        this.context = context;
        this.resolver = packageResolver;
        this.windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(-412617508124725L));
    }

    @Override // unnamed.Dispatchable
    public final void handle(Object obj, Map map) {
        AdWebViewInterface adWebViewInterface = (AdWebViewInterface) obj;
        // A new DisplayMetrics on each call picks up size and rotation changes since the last
        // event.
        this.metrics = new DisplayMetrics();
        Display defaultDisplay = this.windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(this.metrics);
        this.density = this.metrics.density;
        this.rotation = defaultDisplay.getRotation();
        JsonUtils jsonUtils = AdsGlobals.INSTANCE.utils;
        DisplayMetrics displayMetrics = this.metrics;
        // For example, 1080 px at density 2.625 is 411.4, which rounds to 411 dp.
        this.widthDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        this.heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        AdContainerView container = this.webView;
        Activity activity = container.getActivity();
        // Without an activity or window, the content area is reported as the full screen size.
        if (activity == null || activity.getWindow() == null) {
            this.webWidthDp = this.widthDp;
            this.webHeightDp = this.heightDp;
        } else {
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
            // The content width and height in px are divided by density, the same way as the
            // screen size.
            int[] contentSize = BrowserUtils.getContentSize(activity);
            this.webWidthDp = Math.round(contentSize[0] / displayMetrics.density);
            this.webHeightDp = Math.round(contentSize[1] / displayMetrics.density);
        }
        AdWebView webViewWrapper = container.webView;
        boolean fullScreen = webViewWrapper.getScreenState().isFullScreen();
        // Full-screen ads report the screen size as their size. Otherwise the container is
        // measured with zero specs, which are unspecified with size 0, and its size is read later
        // in notifySizeChanged.
        if (fullScreen) {
            this.adWidth = this.widthDp;
            this.adHeight = this.heightDp;
        } else {
            container.measure(0, 0);
        }
        sendLayoutMetrics(this.widthDp, this.heightDp, this.webWidthDp, this.webHeightDp, this.density, this.rotation);
        Intent intent = new Intent(StringDecoder.decode(-412647572895797L));
        intent.setData(Uri.parse(StringDecoder.decode(-412763537012789L)));
        // Three capability checks ask the resolver whether any component handles each intent. The
        // results go into the JSON below.
        boolean firstIntentHandled = this.resolver.canHandle(intent);
        Intent intent2 = new Intent(StringDecoder.decode(-412785011849269L));
        intent2.setData(Uri.parse(StringDecoder.decode(-412351220152373L)));
        boolean secondIntentHandled = this.resolver.canHandle(intent2);
        boolean typedIntentHandled = this.resolver.canHandle(new Intent(StringDecoder.decode(-291108588353589L)).setType(StringDecoder.decode(-291233142405173L)));
        InfoCallable infoCallable = new InfoCallable(0);
        Context resolverContext = this.resolver.context;
        boolean permissionGranted;
        // The permission check runs only when infoCallable, called under relaxed strict mode,
        // returns true. A result of 0 from checkCallingOrSelfPermission means granted, and
        // otherwise the permission is reported as false.
        if (((Boolean) ApkSignatureVerifier.callWithRelaxedStrictMode(resolverContext, infoCallable)).booleanValue()) {
            ContextHandle checker = ContextAccess.of(resolverContext);
            String permission = StringDecoder.decode(-291357696456757L);
            permissionGranted = checker.context.checkCallingOrSelfPermission(permission) == 0;
        } else {
            permissionGranted = false;
        }
        // If put throws, the object stays null and sendJsonEvent still runs with null.
        JSONObject jSONObject = null;
        try {
            // The last key is always written as true.
            jSONObject = new JSONObject().put(StringDecoder.decode(-412372694988853L), secondIntentHandled).put(StringDecoder.decode(-412389874858037L), firstIntentHandled).put(StringDecoder.decode(-412407054727221L), typedIntentHandled).put(StringDecoder.decode(-412445709432885L), permissionGranted).put(StringDecoder.decode(-412501544007733L), true);
        } catch (JSONException e) {
            StringDecoder.decode(-413317587793973L);
            Logger2.logErrorMarker();
        }
        container.sendJsonEvent(StringDecoder.decode(-412553083615285L), jSONObject);
        int[] iArr = new int[2];
        // The screen location in px is converted to dp and passed on, and notifySizeChanged then
        // reports both position and size.
        container.getLocationOnScreen(iArr);
        int xDp = jsonUtils.pxToDp(iArr[0], this.context);
        int yDp = jsonUtils.pxToDp(iArr[1], this.context);
        notifySizeChanged(xDp, yDp);
        if (Logger2.isLoggable(2)) {
            Logger2.logVerbose(StringDecoder.decode(-413210213611573L));
        }
        // The identifier event is sent through primaryRef, not through the container.
        String str = webViewWrapper.adRequest.identifier;
        try {
            JSONObject put = new JSONObject().put(StringDecoder.decode(-412054867408949L), str);
            ((AdWebViewInterface) this.primaryRef).sendJsonEvent(StringDecoder.decode(-412067752310837L), put);
        } catch (JSONException e2) {
            StringDecoder.decode(-412157946624053L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Reports the ad's position and size. The reported y is the given y minus the first inset of
     * the activity content, and the inset is 0 when the context is not an activity. For example, y
     * 120 with inset 24 is sent as 96.
     */
    public final void notifySizeChanged(int x, int y) {
        int inset;
        Context context = this.context;
        if (context instanceof Activity) {
            BrowserUtils browserUtils = AppGlobals.INSTANCE.browserUtils;
            inset = BrowserUtils.getContentInsets((Activity) context)[0];
        } else {
            inset = 0;
        }
        AdContainerView container = this.webView;
        AdWebView controllerWrapper = container.webView;
        ScreenState screenState = controllerWrapper.getScreenState();
        // A null screen state is treated as not full screen, so the container's own size is read.
        if (screenState == null || !controllerWrapper.getScreenState().isFullScreen()) {
            int width = container.getWidth();
            int height = container.getHeight();
            // With the fallback flag on, a zero width or height is replaced by the screen state's
            // dimension, or stays 0 when there is no state.
            if (((Boolean) SharedDefaults.INSTANCE.flags.getValue(AppConfig.USE_AD_SIZE_FALLBACK)).booleanValue()) {
                if (width == 0) {
                    if (controllerWrapper.getScreenState() != null) {
                        width = controllerWrapper.getScreenState().width;
                    } else {
                        width = 0;
                    }
                }
                if (height == 0) {
                    if (controllerWrapper.getScreenState() != null) {
                        height = controllerWrapper.getScreenState().height;
                    } else {
                        height = 0;
                    }
                }
            }
            JsonUtils jsonUtils = AdsGlobals.INSTANCE.utils;
            // Converts the px size to dp before it is stored in the shared fields.
            this.adWidth = jsonUtils.pxToDp(width, this.context);
            this.adHeight = jsonUtils.pxToDp(height, this.context);
        }
        int i3 = y - inset;
        int i4 = this.adWidth;
        int i5 = this.adHeight;
        try {
            JSONObject put = new JSONObject().put(StringDecoder.decode(-413004055181365L), x).put(StringDecoder.decode(-413012645115957L), i3).put(StringDecoder.decode(-413021235050549L), i4).put(StringDecoder.decode(-413047004854325L), i5);
            ((AdWebViewInterface) this.primaryRef).sendJsonEvent(StringDecoder.decode(-413077069625397L), put);
        } catch (JSONException e) {
            StringDecoder.decode(-411539471333429L);
            Logger2.logErrorMarker();
        }
        // The overlay popup anchors receive the unadjusted x and y, before the inset is
        // subtracted.
        OverlayPopupAd overlayPopupAd = controllerWrapper.getAdClient().overlayPopup;
        if (overlayPopupAd != null) {
            overlayPopupAd.anchorX = x;
            overlayPopupAd.anchorY = y;
        }
    }
}
