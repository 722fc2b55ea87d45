/*
 * Lifts the ad container out of its parent into a PopupWindow whose size, offsets and close-area
 * alignment come from a string map, and leaves a bitmap snapshot in the old parent until
 * dismissal. show and dismiss synchronize on lock and share the fields that record the move:
 * originalParent, snapshotView, savedState, popupLayout, popupWindow and closeContainer. show
 * fills them; dismissNow uses them to put the ad view back and then clears them, so a later
 * dismiss does nothing until the next show. Failures go out through sendJsonMessage, success
 * through sendStringEvent, rect metrics and listener events.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * Shows the ad view in a popup window placed from the request parameters.
 */
public final class OverlayPopupAd extends MultiDispatcher {
    public final BoundaryListenerAdapter listener;
    public final AdContainerView adView;
    public final Activity activity;
    
    /**
     * Set only on the first show while no popup exists; non-null means the ad view was moved and
     * dismissal must put it back here in place of the snapshot.
     */
    public ViewGroup originalParent;
    public ImageView snapshotView;
    public RelativeLayout popupLayout;
    public PopupWindow popupWindow;
    public LinearLayout closeContainer;
    /**
     * Chooses where the 50dp close area sits. show compares it against decoded names, and a value
     * matching none of them falls to the last branch, which places the close area at top right.
     */
    public String alignment = StringDecoder.decode(-365110874863669L);
    /**
     * When true, the requested position is used as is but rejected unless the close area fits on
     * screen, and popup clipping is disabled. When false, the popup is shifted into the content
     * area and clipping stays on.
     */
    public boolean followsAnchor = true;
    /**
     * Anchor plus offset gives the requested top-left corner in dp.
     */
    public int anchorX = 0;
    public int anchorY = 0;
    /**
     * -1 marks a size that no request has supplied yet. Values persist between show calls, so a
     * key missing from a later map keeps the earlier size.
     */
    public int width = -1;
    public int height = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public ScreenState savedState;
    /**
     * Serializes show and dismiss, which both read and replace the popup fields.
     */
    public final Object lock = new Object();

    static {
        String[] str = new String[7];
        str[0] = StringDecoder.decode(-366953415833653L);
        str[1] = StringDecoder.decode(-365342803097653L);
        str[2] = StringDecoder.decode(-365385752770613L);
        str[3] = StringDecoder.decode(-365432997410869L);
        str[4] = StringDecoder.decode(-365463062181941L);
        str[5] = StringDecoder.decode(-365514601789493L);
        str[6] = StringDecoder.decode(-365570436364341L);
        HashSet closeAlignments = new HashSet(7);
        Collections.addAll(closeAlignments, str);
        Collections.unmodifiableSet(closeAlignments);
    }
    
    public OverlayPopupAd(AdContainerView adView, BoundaryListenerAdapter listener) {
        super(adView, StringDecoder.decode(-365080810092597L), 8, false);
        this.adView = adView;
        // Captured once; a null activity makes every show report an error.
        this.activity = adView.getActivity();
        this.listener = listener;
    }
    
    public final void dismissNow(final boolean fireCallback) {
        SharedDefaults sharedDefaults = SharedDefaults.instance;
        ConfigFlag configFlag = AppConfig.dismissFirst;
        boolean dismissFirst = (Boolean) sharedDefaults.options.get(configFlag);
        AdContainerView adView = this.adView;
        // The flag decides whether the ad view leaves the popup layout before or after the window
        // is dismissed.
        if (dismissFirst) {
            this.popupLayout.removeView(adView);
            this.popupWindow.dismiss();
        } else {
            this.popupWindow.dismiss();
            this.popupLayout.removeView(adView);
        }
        configFlag = AppConfig.detachFromParent;
        boolean detachFromParent = (Boolean) sharedDefaults.options.get(configFlag);
        // Optional extra detach: if the view still has any ViewGroup parent, it is removed there
        // so the addView below does not meet a view that already has a parent.
        if (detachFromParent) {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(adView);
            }
        }

        // Only a moved view is restored: the snapshot comes out, and the ad view with its saved
        // screen state goes back into the same parent.
        if (this.originalParent != null) {
            this.originalParent.removeView(this.snapshotView);
            boolean guardAddView = (Boolean) sharedDefaults.options.get(AppConfig.guardAddView);
            // With the guard on, an IllegalStateException from addView, such as one for a child
            // that still has a parent, is logged instead of thrown, and the saved state is then
            // not reapplied.
            if (guardAddView) {
                try {
                    this.originalParent.addView(adView);
                    adView.setScreenState(savedState);
                } catch (IllegalStateException e) {
                    StringDecoder.decode(-365188184274997L);
                    Logger2.logErrorMarker();
                }
            } else {
                this.originalParent.addView(adView);
                adView.setScreenState(savedState);
            }
        }

        // The string event and listener event 15 are sent only when the caller asks for them.
        if (fireCallback) {
            sendStringEvent(StringDecoder.decode(-365153824536629L));
            if (this.listener != null) {
                AdEvent event = new AdEvent(15);
                ((ListenerBridge) this.listener.adapterOrProvider).callback.onEvent(event);
            }
        }
        // Clearing popupWindow is what makes a second dismiss a no-op; snapshotView stays set and
        // is replaced on the next first show.
        this.popupWindow = null;
        this.popupLayout = null;
        this.originalParent = null;
        this.closeContainer = null;
    }
    
    public final void dismiss(final boolean fireCallback) {
        synchronized (lock) {
            if (this.popupWindow != null) {
                SharedDefaults sharedDefaults = SharedDefaults.instance;
                ConfigFlag configFlag = AppConfig.dismissOffMainThread;
                boolean dismissOffMainThread = (Boolean) sharedDefaults.options.get(configFlag);
                // Off the main thread with the flag on, the work is handed to cpuExecutor as a
                // DeferredTask2 carrying fireCallback instead of calling dismissNow here;
                // otherwise it runs inline under the lock.
                if (dismissOffMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    ExecutorHolder.cpuExecutor.execute(new DeferredTask2(this, fireCallback, 0));
                } else {
                    dismissNow(fireCallback);
                }
            }
        }
    }

    public final void show(Map map) {
        synchronized (lock) {
            if (this.activity != null) {
                // Preconditions are checked in order, each with its own error message: an ad
                // request must exist, it must not be terminal, and the web view must not be
                // paused.
                if (this.adView.webView.getAdRequest() == null) {
                    sendJsonMessage(StringDecoder.decode(-366107307276341L));
                } else if (this.adView.webView.getAdRequest().isTerminal()) {
                    sendJsonMessage(StringDecoder.decode(-365759414925365L));
                } else if (this.adView.webView.isPaused()) {
                    sendJsonMessage(StringDecoder.decode(-364316305913909L));
                } else {
                    // Each numeric key is read only when present and non-empty, and is parsed by
                    // parseIntSafe; an absent key leaves the previous value in place.
                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-364462334801973L)))) {
                        BrowserUtils browserUtils = AdsGlobals.instance.browserUtils;
                        String s = (String) map.get(StringDecoder.decode(-364488104605749L));
                        this.width = BrowserUtils.parseIntSafe(s);
                    }
                    
                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-363964118595637L)))) {
                        BrowserUtils browserUtils = AdsGlobals.instance.browserUtils;
                        String s2 = (String) map.get(StringDecoder.decode(-363994183366709L));
                        this.height = BrowserUtils.parseIntSafe(s2);
                    }

                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-364024248137781L)))) {
                        BrowserUtils browserUtils = AdsGlobals.instance.browserUtils;
                        String s3 = (String) map.get(StringDecoder.decode(-364058607876149L));
                        this.offsetX = BrowserUtils.parseIntSafe(s3);
                    }

                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-364092967614517L)))) {
                        BrowserUtils browserUtils = AdsGlobals.instance.browserUtils;
                        String s4 = (String) map.get(StringDecoder.decode(-364127327352885L));
                        this.offsetY = BrowserUtils.parseIntSafe(s4);
                    }

                    if (!TextUtils.isEmpty((CharSequence) map.get(StringDecoder.decode(-364161687091253L)))) {
                        // Boolean.parseBoolean is true only for "true" in any letter case, so any
                        // other non-empty text turns following off.
                        this.followsAnchor = Boolean.parseBoolean((String) map.get(StringDecoder.decode(-364775867414581L)));
                    }

                    String alignment = (String) map.get(StringDecoder.decode(-364840291924021L));
                    if (!TextUtils.isEmpty(alignment)) {
                        this.alignment = alignment;
                    }
                    // Width and height must both have been supplied at some point; the -1 defaults
                    // stop here with an error.
                    if (this.width < 0 || this.height < 0) {
                        sendJsonMessage(StringDecoder.decode(-361902534293557L));
                    } else {
                        final Window window = this.activity.getWindow();
                        if (window != null && window.getDecorView() != null) {
                            BrowserUtils browserUtils = AdsGlobals.instance.browserUtils;
                            AdsGlobals uiGlobals = AdsGlobals.instance;

                            // Content size is converted from pixels to dp so it can be compared
                            // with the dp values from the map; contentInsets[0] and [1] act as the
                            // top and bottom bounds for the vertical checks.
                            int[] contentSize = BrowserUtils.getContentSize(this.activity);
                            int dpWidth = uiGlobals.jsonUtils.pxToDp(contentSize[0], this.activity);
                            int dpHeight = uiGlobals.jsonUtils.pxToDp(contentSize[1], this.activity);

                            int[] contentInsets = BrowserUtils.getContentInsets(this.activity);
                            int[] position = null;

                            // These size checks only log a warning and leave position null, so the
                            // request fails with the error sent below. Each side must lie between
                            // 50 and the content size in dp, and an exact full-screen size is
                            // refused; for example, width 40 or 400 on a 360dp-wide screen fails.
                            if (this.width < 50 || this.width > dpWidth) {
                                Logger2.logWarn(StringDecoder.decode(-364651313362997L));
                            } else if (this.height < 50 || this.height > dpHeight) {
                                Logger2.logWarn(StringDecoder.decode(-363521736964149L));
                            } else if (this.height == dpHeight && this.width == dpWidth) {
                                Logger2.logWarn(StringDecoder.decode(-362018498410549L));
                            } else if (this.followsAnchor) {
                                // The 50x50 close area must stay inside the visible content
                                int closeX;
                                // closeX and closeY are the top-left corner of the 50dp close area
                                // for the chosen alignment; centring halves the size with a right
                                // shift and subtracts 25. For the third branch with anchor 0,0,
                                // offset 10,20 and size 300x250: closeX = 10+150-25 = 135 and
                                // closeY = 20+125-25 = 120.
                                int closeY;
                                if (this.alignment.equals(StringDecoder.decode(-361833814816821L))) {
                                    closeX = this.anchorX + this.offsetX;
                                    closeY = this.anchorY + this.offsetY;
                                } else if (this.alignment.equals(StringDecoder.decode(-362168822265909L))) {
                                    closeX = this.anchorX + this.offsetX + (this.width >> 1) - 25;
                                    closeY = this.anchorY + this.offsetY;
                                } else if (this.alignment.equals(StringDecoder.decode(-361872469522485L))) {
                                    closeX = this.anchorX + this.offsetX + (this.width >> 1) - 25;
                                    closeY = this.anchorY + this.offsetY + (this.height >> 1) - 25;
                                } else if (this.alignment.equals(StringDecoder.decode(-361782275209269L))) {
                                    closeX = this.anchorX + this.offsetX;
                                    closeY = this.anchorY + this.offsetY + this.height - 50;
                                } else if (this.alignment.equals(StringDecoder.decode(-362216066906165L))) {
                                    closeX = this.anchorX + this.offsetX + (this.width >> 1) - 25;
                                    closeY = this.anchorY + this.offsetY + this.height - 50;
                                } else if (this.alignment.equals(StringDecoder.decode(-362276196448309L))) {
                                    closeX = this.anchorX + this.offsetX + this.width - 50;
                                    closeY = this.anchorY + this.offsetY + this.height - 50;
                                } else {
                                    closeX = this.anchorX + this.offsetX + this.width - 50;
                                    closeY = this.anchorY + this.offsetY;
                                }
                                // The close area must lie within the screen width and between the
                                // two content insets, otherwise position stays null. With the
                                // example above, a 360dp width and insets 24 and 640 pass (185 <=
                                // 360, 120 >= 24, 170 <= 640), and the popup goes to 10,20
                                // unchanged.
                                if (closeX >= 0 && closeX + 50 <= dpWidth && closeY >= contentInsets[0] && closeY + 50 <= contentInsets[1]) {
                                    position = new int[]{this.anchorX + this.offsetX, this.anchorY + this.offsetY};
                                }
                            } else {
                                // Sizes and insets are read again, then the corner is pushed back
                                // inside the content area. For example, x=300 with width 100 on a
                                // 360dp screen gives 300-(400-360)=260, and a y above the top
                                // inset becomes that inset.
                                int xOrigin;
                                int yOrigin;

                                contentSize = BrowserUtils.getContentSize(this.activity);
                                dpWidth = uiGlobals.jsonUtils.pxToDp(contentSize[0], this.activity);
                                dpHeight = uiGlobals.jsonUtils.pxToDp(contentSize[1], this.activity);

                                contentInsets = BrowserUtils.getContentInsets(this.activity);
                                int bodyTop = contentInsets[0];
                                int bodyBottom = contentInsets[1];

                                int x = anchorX + offsetX;
                                int y = anchorY + offsetY;

                                if (x < 0) {
                                    xOrigin = 0;
                                } else if (x + width > dpWidth) {
                                    xOrigin = x - ((x + width) - dpWidth);
                                } else {
                                    xOrigin = x;
                                }

                                if (y < bodyTop) {
                                    yOrigin = bodyTop;
                                } else if (y + height > bodyBottom) {
                                    yOrigin = y - ((y + height) - bodyBottom);
                                } else {
                                    yOrigin = y;
                                }
                                position = new int[]{xOrigin, yOrigin};
                            }

                            // A null position means either a warning above or a close area that
                            // would leave the screen.
                            if (position == null) {
                                sendJsonMessage(StringDecoder.decode(-363143779842101L));
                                return;
                            }

                            // From here on, the dp size is converted to pixels for the views and
                            // the window.
                            int pixelWidth = JsonUtils.dipToPixels(width, activity);
                            int pixelHeight = JsonUtils.dipToPixels(height, activity);
                            ViewParent parent = this.adView.getParent();
                            // The ad view has to sit in a ViewGroup. It is detached from that
                            // parent first, which on a repeat show is normally the previous popup
                            // layout.
                            if (parent != null && parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(adView);

                                // The first show records the real parent, copies the view's
                                // drawing cache into a bitmap shown in its place, and saves the
                                // screen state for restoring. A repeat show only dismisses the old
                                // window and keeps those.
                                if (popupWindow == null) {
                                    originalParent = (ViewGroup) parent;
                                    AdContainerView adView = this.adView;
                                    adView.setDrawingCacheEnabled(true);
                                    Bitmap snap = Bitmap.createBitmap(adView.getDrawingCache());
                                    adView.setDrawingCacheEnabled(false);
                                    snapshotView = new ImageView(this.activity);
                                    this.snapshotView.setImageBitmap(snap);
                                    this.savedState = this.adView.webView.getAdRequest();

                                    this.originalParent.addView(snapshotView);
                                } else {
                                    popupWindow.dismiss();
                                }

                                popupLayout = new RelativeLayout(this.activity);
                                // Colour 0 is fully transparent.
                                this.popupLayout.setBackgroundColor(0);
                                this.popupLayout.setLayoutParams(new ViewGroup.LayoutParams(pixelWidth, pixelHeight));
                                RelativeLayout popupLayoutLayout = this.popupLayout;
                                // The last argument creates the window non-focusable.
                                popupWindow = new PopupWindow(popupLayoutLayout, pixelWidth, pixelHeight, false);
                                this.popupWindow.setOutsideTouchable(false);
                                this.popupWindow.setTouchable(true);
                                // Clipping is disabled for anchored popups, letting the window
                                // extend past the screen edges; the close-area check above is what
                                // keeps the close area reachable.
                                this.popupWindow.setClippingEnabled(!this.followsAnchor);

                                // -1 is MATCH_PARENT for both sides, so the ad view fills the
                                // popup.
                                this.popupLayout.addView(this.adView, -1, -1);
                                closeContainer = new LinearLayout(this.activity);
                                // A 50dp square, the same size the bounds check assumed for the
                                // close area.
                                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                                        JsonUtils.dipToPixels(50, this.activity),
                                        JsonUtils.dipToPixels(50, this.activity)
                                );
                                // RelativeLayout rule ids: 9 left, 10 top, 11 right, 12 bottom, 13
                                // centre in parent, 14 centre horizontal. The branches give
                                // top-left, top-centre, centre, bottom-left, bottom-centre and
                                // bottom-right, with top-right as the default, in the same order
                                // as the position branches above.
                                if (this.alignment.equals(StringDecoder.decode(-363715010492469L))) {
                                    closeParams.addRule(10);
                                    closeParams.addRule(9);
                                } else if (this.alignment.equals(StringDecoder.decode(-362950506313781L))) {
                                    closeParams.addRule(10);
                                    closeParams.addRule(14);
                                } else if (this.alignment.equals(StringDecoder.decode(-363753665198133L))) {
                                    closeParams.addRule(13);
                                } else if (this.alignment.equals(StringDecoder.decode(-363113715071029L))) {
                                    closeParams.addRule(12);
                                    closeParams.addRule(9);
                                } else if (this.alignment.equals(StringDecoder.decode(-362997750954037L))) {
                                    closeParams.addRule(12);
                                    closeParams.addRule(14);
                                } else if (this.alignment.equals(StringDecoder.decode(-363057880496181L))) {
                                    closeParams.addRule(12);
                                    closeParams.addRule(11);
                                } else {
                                    closeParams.addRule(10);
                                    closeParams.addRule(11);
                                }
                                closeContainer.setOnClickListener(new ClickHandler(this, 0));
                                closeContainer.setContentDescription(
                                        StringDecoder.decode(-362860312000565L)
                                );
                                popupLayout.addView(closeContainer, closeParams);

                                try {
                                    // Gravity 0 places the window at the given pixel offsets from
                                    // the window origin of the decor view.
                                    popupWindow.showAtLocation(
                                            window.getDecorView(),
                                            0,
                                            JsonUtils.dipToPixels(position[0], activity),
                                            JsonUtils.dipToPixels(position[1], activity)
                                    );
                                } catch (final RuntimeException r) {
                                    // If showing fails, the exception text is appended to the
                                    // error and the view swap is undone: the ad view goes back
                                    // into its original parent with its saved state.
                                    sendJsonMessage(
                                            StringDecoder.decode(-362662743504949L) + r.getMessage()
                                    );
                                    popupLayout.removeView(adView);
                                    if (originalParent != null) {
                                        originalParent.removeView(snapshotView);
                                        originalParent.addView(adView);
                                        adView.setScreenState(savedState);
                                    }
                                    return;
                                }
                                // Listener event 17 fires only after the window is on screen.
                                if (listener != null) {
                                    AdEvent event = new AdEvent(17);
                                    ((ListenerBridge) listener.adapterOrProvider).callback.onEvent(event);
                                }
                                // The screen state is set with the popup's pixel size.
                                adView.setScreenState(new ScreenState(1, pixelWidth, pixelHeight));
                                // The reported y is relative to the content top; for example,
                                // position y 120 with a top inset of 24 gives 96. Width and height
                                // stay in dp.
                                sendRectMetrics(position[0], position[1] - BrowserUtils.getContentInsets(this.activity)[0], this.width, this.height);
                                sendStringEvent(StringDecoder.decode(-362916146575413L));
                            } else {
                                sendJsonMessage(StringDecoder.decode(-363783729969205L));
                            }
                        } else {
                            sendJsonMessage(StringDecoder.decode(-364926191269941L));
                        }
                    }
                }
            } else {
                sendJsonMessage(StringDecoder.decode(-365935508584501L));
            }
        }
    }
}
