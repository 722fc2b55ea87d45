/*
 * Places ad views on screen. showOverlay adds the ad's overlay view to the window of the activity
 * that hosts the ad view. attachAdView moves either the override view or the media view from the
 * shared response holder into a container. setAlignmentRules turns an alignment code into
 * RelativeLayout corner rules.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class OverlayAdRenderer {
    public static final ImageView.ScaleType CENTER_INSIDE_SCALE = ImageView.ScaleType.CENTER_INSIDE;
    public final PrefsStore store;
    public final RequestConfig3 request;
    public final ConfigParcel requestInfo;
    public final ConfigReader signalsProvider;
    public final AdResponseData viewHolder;
    public final WebViewOwner eventSink;
    public final OverlayController overlayFactory;
    public final Executor executor;
    public final ManagedExecutorService logger;
    public final ConfigHolder3 configProvider;
    /** The consent settings that decide whether a banner container is looked for. */
    public final ConsentConfig consent;

    public OverlayAdRenderer(PrefsStore store, RequestConfig3 request, ConfigReader signalsProvider,
                             AdResponseData viewHolder, WebViewOwner eventSink, OverlayController overlayFactory,
                             Executor executor, ManagedExecutorService logger, ConfigHolder3 configProvider,
                             ConsentConfig consent) {
        this.store = store;
        this.request = request;
        this.requestInfo = request.config;
        this.signalsProvider = signalsProvider;
        this.viewHolder = viewHolder;
        this.eventSink = eventSink;
        this.overlayFactory = overlayFactory;
        this.executor = executor;
        this.logger = logger;
        this.configProvider = configProvider;
        this.consent = consent;
    }

    /**
     * Code 0 is top-left, 2 is bottom-right and 3 is bottom-left. Any other code, including 1, is
     * top-right.
     */
    public static void setAlignmentRules(RelativeLayout.LayoutParams params, int align) {
        switch (align) {
            case 0:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
            case 3:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
        }
    }

    public final void showOverlay(NativeAdDelegate adData) {
        // The method returns silently when the data is null, the permission is missing, the
        // factory or overlay is absent, or the context is not an Activity (that last case is
        // logged). An OverlayException is reported and not rethrown.
        if (adData == null) return;
        Context ctx = adData.getView().getContext();
        if (!CoroutineUtils.hasPermission(ctx, this.signalsProvider.settings)) return;

        if (!(ctx instanceof Activity)) {
            Logger2.logDebug(StringDecoder.d(-820373113272373L));
            return;
        }

        OverlayController overlayFactory = this.overlayFactory;
        if (overlayFactory != null && adData.getOverlay() != null) {
            try {
                // The window manager is looked up by a fixed service name and cast, then the
                // overlay is added with parameters built by a helper.
                WindowManager wm = (WindowManager) ctx.getSystemService(StringDecoder.d(-821133322483765L));
                wm.addView(overlayFactory.createOverlay(adData.getOverlay(), wm), CoroutineUtils.createOverlayParams());
            } catch (OverlayException e) {
                StringDecoder.d(-821163387254837L);
                Logger2.reportError();
            }
        }
    }

    public final boolean attachAdView(ViewGroup container, boolean isOverride) {
        View view;
        if (isOverride) {
            // The view is read under the holder's monitor, but the container changes below happen
            // outside that lock.
            synchronized (this.viewHolder) {
                view = this.viewHolder.overrideImpressionRecording;
            }
        } else {
            synchronized (this.viewHolder) {
                view = this.viewHolder.mediaView;
            }
        }
        // Without a view, the container is left untouched and false is returned.
        if (view == null) return false;
        container.removeAllViews();
        // A View that still has a parent cannot be added elsewhere without an
        // IllegalStateException, so it is detached from its old parent first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        boolean fillLayout = ((Boolean) SharedDefaults.INSTANCE.options.get(FlagKeys.FILL_LAYOUT)).booleanValue();
        FrameLayout.LayoutParams lp;
        // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the view is centred
        // either way.
        if (fillLayout) {
            lp = new FrameLayout.LayoutParams(-1, -1, 17);
        } else {
            lp = new FrameLayout.LayoutParams(-2, -2, 17);
        }
        container.addView(view, lp);
        return true;
    }
}
