/*
 * Handles two overlay commands for an ad web view shown through a WindowManager, chosen by which
 * constructor built the listener; the two constructors differ only in argument order. Mode 0 tears
 * the overlay down: it hides the view, removes it from the window if it is attached, destroys it
 * and detaches the controller's scroll listener. Mode 1 places the overlay: it sizes and positions
 * the view from the map's string values, attaches a PopupScrollListener to the container and may
 * load a URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

public final class OverlayEventListener implements Dispatchable {
    public final int mode;
    public final OverlayController overlay;
    public final FrameLayout container;
    public final WindowManager windowManager;

    public OverlayEventListener(OverlayController controller, WindowManager windowManager, FrameLayout frameLayout) {
        this.mode = 0;
        this.overlay = controller;
        this.windowManager = windowManager;
        this.container = frameLayout;
    }

    public OverlayEventListener(OverlayController controller, FrameLayout frameLayout, WindowManager windowManager) {
        this.mode = 1;
        this.overlay = controller;
        this.container = frameLayout;
        this.windowManager = windowManager;
    }

    @Override
    public final void handle(Object obj, Map map) {
        WindowManager.LayoutParams layoutParams;
        switch (this.mode) {
            case 0:
                AdWebViewInterface awd = (AdWebViewInterface) obj;
                // getClass() only makes a null overlay throw at this point.
                this.overlay.getClass();
                Logger2.logDebug(StringDecoder.decode(-589054764644405L));
                // 8 is View.GONE. removeView is called only while the view has a window token,
                // that is, while it is attached to a window.
                awd.getView().setVisibility(8);
                if (awd.getView().getWindowToken() != null) {
                    View view = awd.getView();
                    this.windowManager.removeView(view);
                }
                awd.destroy();
                ViewTreeObserver viewTreeObserver = this.container.getViewTreeObserver();
                // The listener is removed only if one was installed and the observer is still
                // alive, because a dead ViewTreeObserver throws when it is used.
                if (this.overlay.scrollListener != null && viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        return;
                    }
                    viewTreeObserver.removeOnScrollChangedListener(this.overlay.scrollListener);
                    return;
                }
                return;
            default:
                AdWebViewInterface awd2 = (AdWebViewInterface) obj;
                OverlayController controller = this.overlay;
                controller.getClass();
                // The MultiDispatcher is set before map is checked, so it is installed even when
                // map is null and nothing else happens.
                awd2.getAdSize().listener = new MultiDispatcher(controller, map, 25, false);
                if (map != null) {
                    FrameLayout frameLayout = this.container;
                    Context context = frameLayout.getContext();
                    String widthValue = (String) map.get(StringDecoder.decode(-587289533085749L));
                    ConfigFlag flagKey = FlagKeys.OVERLAY_DEFAULT_WIDTH;
                    Flags flags = Flags.INSTANCE;
                    // Each toPixels call receives a fallback value: the OVERLAY_DEFAULT_WIDTH or
                    // OVERLAY_DEFAULT_HEIGHT flag for the size, and 0 for x and y. It also
                    // receives the context and the matching map string.
                    int widthPx = OverlayController.toPixels((Integer) flags.options.get(flagKey), context, widthValue);
                    String heightValue = (String) map.get(StringDecoder.decode(-587358252562485L));
                    ConfigFlag flagKey2 = FlagKeys.OVERLAY_DEFAULT_HEIGHT;
                    FlagValues flagValues = flags.options;
                    int heightPx = OverlayController.toPixels((Integer) flagValues.get(flagKey2), context, heightValue);
                    int xPx = OverlayController.toPixels(0, context, (String) map.get(StringDecoder.decode(-587981022820405L)));
                    int yPx = OverlayController.toPixels(0, context, (String) map.get(StringDecoder.decode(-588032562427957L)));
                    awd2.setScreenState(new ScreenState(1, widthPx, heightPx));
                    try {
                        // The NullPointerException catch covers a missing web view or settings
                        // object, and an unset flag that fails to unbox. In those cases the two
                        // viewport settings are skipped and placement continues.
                        awd2.getWebView().getSettings().setUseWideViewPort(((Boolean) flagValues.get(FlagKeys.OVERLAY_WIDE_VIEW_PORT)).booleanValue());
                        awd2.getWebView().getSettings().setLoadWithOverviewMode(((Boolean) flagValues.get(FlagKeys.OVERLAY_LOAD_WITH_OVERVIEW)).booleanValue());
                    } catch (NullPointerException unused) {
                    }
                    layoutParams = OverflowMath.newOverlayParams();
                    layoutParams.x = xPx;
                    layoutParams.y = yPx;
                    View view2 = awd2.getView();
                    WindowManager windowManager = this.windowManager;
                    // updateViewLayout requires the view to be attached to this window manager
                    // already. This command moves the view; it does not add it.
                    windowManager.updateViewLayout(view2, layoutParams);
                    String anchor = (String) map.get(StringDecoder.decode(-588084102035509L));
                    Rect rect = new Rect();
                    // No scroll listener is attached when the container has no visible part on
                    // screen, because getGlobalVisibleRect then returns false.
                    if (frameLayout.getGlobalVisibleRect(rect)) {
                        // Either of two anchor values selects the bottom edge of the visible
                        // rectangle; any other value selects the top. y is then subtracted, so a
                        // top of 300 with a y of 40 gives 260.
                        int height = (!StringDecoder.decode(-588187181250613L).equals(anchor) && !StringDecoder.decode(-588195771185205L).equals(anchor)
                                ? rect.top : rect.bottom) - yPx;
                        // The listener is stored on the controller so that the teardown command
                        // can later find it and remove it.
                        controller.scrollListener = new PopupScrollListener(frameLayout, awd2, anchor, layoutParams, height, windowManager);
                        ViewTreeObserver viewTreeObserver2 = frameLayout.getViewTreeObserver();
                        if ((viewTreeObserver2 != null) && viewTreeObserver2.isAlive()) {
                            viewTreeObserver2.addOnScrollChangedListener(controller.scrollListener);
                        }
                    }
                    String url = (String) map.get(StringDecoder.decode(-588135641643061L));
                    // A URL is loaded only when the map provides a non-empty one.
                    if (!TextUtils.isEmpty(url)) {
                        awd2.loadUrl(url);
                    }
                    return;
                }
                return;
        }
    }
}
